/*
 * Wraps one client-side TCP socket to a server picked at random from a shared ServerInfo list. The
 * constructor connects at once through connectToServer, which can be called again later to
 * reconnect, possibly to a different server. serverIndex records the last pick, so
 * getCurrentServerInfo and the skipLast rule can refer to it. Connection failures are logged
 * rather than thrown, so callers check getSocketConnected after connecting.
 */
package client;

import config.APIConfig;

import java.io.IOException;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Random;

import logger.LoggerManager;

import util.IOUtil;

public class ClientSocket {

    /**
     * Stays -1 until the first pick, so the skipLast loop cannot match on the first connection.
     */
    private int serverIndex = -1;// 服务器index
    private ArrayList<ServerInfo> serverInfos = null;
    private Socket socket = null;// 客户端的SOCKET 不是服务器的

    public ClientSocket(ArrayList<ServerInfo> serverInfos) {
        super();
        this.serverInfos = serverInfos;
        this.connectToServer();
    }

    /**
     * 随机选择一台服务器并连接。
     * 若skipLast=true且服务器多于一台，则重新选择，确保不会连接与上次相同的服务器。
     */
    public void connectToServer() {
        int temServerIndex = new Random().nextInt(serverInfos.size());
        // With a single server the redraw loop is skipped, since it could never find a different
        // index; e.g. with three servers and last index 1, draws of 1 repeat until 0 or 2 comes
        // up.
        if (serverInfos.size() > 1 && APIConfig.skipLast) {
            while (temServerIndex == serverIndex) {
                LoggerManager.debugLogger.debug("服务器 {} 与上次失败服务器重复", temServerIndex);
                temServerIndex = new Random().nextInt(serverInfos.size());
                LoggerManager.debugLogger.debug("重新选择服务器 {}", temServerIndex);
            }
        }
        serverIndex = temServerIndex;
        LoggerManager.debugLogger.debug("选定服务器 {} ", serverIndex);
        ServerInfo serverInfo = serverInfos.get(serverIndex);
        LoggerManager.debugLogger.debug("选定服务器IP {} ,端口 {} ", serverInfo.getServerIp(), serverInfo.getServerPort());
        try {
            this.socket = IOUtil.createSocket(serverInfo.getServerIp(), serverInfo.getServerPort(),
                            serverInfo.getConnectTimeOut(), serverInfo.getReadTimeOut());
            LoggerManager.systemLogger.info("连接服务器成功 IP {} , Port {} ", serverInfo.getServerIp(),
                            serverInfo.getServerPort());
        } catch (IOException e) {
            // The failure is only logged and socket keeps its previous value, so callers must test
            // getSocketConnected.
            LoggerManager.exceptionLogger.error("创建Socket 连接出错,服务端IP {},端口 {}",
                            serverInfo.getServerIp(), serverInfo.getServerPort());
        }
    }

    /**
     * 释放socket
     */
    public void dispose() {
        try {
            if (socket != null) {
                socket.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
            LoggerManager.exceptionLogger.error("Close Socket failed", e);
        }
    }

    /**
     * 判断当前socket是否连接
     */
    public boolean getSocketConnected() {
        boolean result = false;
        if (this.socket != null) {
            // Only checks that the socket has not been closed locally; an open socket whose peer
            // has gone still counts as connected.
            result = !this.socket.isClosed();
        }
        return result;
    }

    public ServerInfo getCurrentServerInfo() {
        return serverInfos.get(serverIndex);
    }

    public Socket getSocket() {
        return socket;
    }

    public int getServerIndex() {
        return serverIndex;
    }

    public void setServerIndex(int serverIndex) {
        this.serverIndex = serverIndex;
    }

    public void setSocket(Socket socket) {
        this.socket = socket;
    }

}
