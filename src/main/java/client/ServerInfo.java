/*
 * Holds one server's address with its connect and read timeouts in milliseconds, as a mutable bean
 * whose setters store values unchecked; SignAPITest reads the port and read timeout back through
 * APIConfig.serverInfos.
 */
package client;

/**
 * 服务器信息
 * 
 */
public class ServerInfo {

    private String serverIp;// 服务器IP
    private int serverPort;// 服务器端口
    private int connectTimeOut;// 连接超时（毫秒）
    private int readTimeOut;// 读取超时（毫秒）

    public String getServerIp() {
        return serverIp;
    }

    public void setServerIp(String serverIp) {
        this.serverIp = serverIp;
    }

    public int getServerPort() {
        return serverPort;
    }

    public void setServerPort(int serverPort) {
        this.serverPort = serverPort;
    }

    public int getConnectTimeOut() {
        return connectTimeOut;
    }

    public void setConnectTimeOut(int connectTimeOut) {
        this.connectTimeOut = connectTimeOut;
    }

    public int getReadTimeOut() {
        return readTimeOut;
    }

    public void setReadTimeOut(int readTimeOut) {
        this.readTimeOut = readTimeOut;
    }

}
