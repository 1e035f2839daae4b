/*
 * Sends a request string to a configured server and returns its reply, over either a pooled
 * long-lived socket or a fresh socket per call, as APIConfig.isSocketTypeLong selects.
 * sendAndGetResult requires that APIConfig.initialize has run, handleSend performs one
 * length-prefixed write and read, and getClientSocket obtains a socket under the shared retry
 * limits. It waits for a free pooled socket and reconnects a dead one. I/O failures and
 * interruptions become APIToolKitException codes that carry the server address.
 */
package client;

import config.APIConfig;
import config.SystemEnvironment;

import constant.APIConstants;
import constant.APIToolKitException;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.SocketTimeoutException;

import logger.LoggerManager;

import util.IOUtil;
import util.StringUtil;

public class DataSender {

    public static String sendAndGetResult(String message) throws APIToolKitException {
        // Nothing is sent until APIConfig.initialize has completed; an empty or null message
        // returns null without touching the network.
        if (APIConfig.isInitFlag) {
            String result = null;
            if (StringUtil.isNotEmpty(message)) {
                result = handleSend(message);
            }
            return result;
        }
        throw new APIToolKitException(APIToolKitException.ERROR_CODE_810016);
    }

    public static String handleSend(String message) throws APIToolKitException {
        String result = null;
        LoggerManager.systemLogger.debug("要发送的报文{}", message);
        if (message != null) {
            ClientSocket clientSocket = null;
            try {
                clientSocket = getClientSocket();
                // getClientSocket can hand back a socket whose reconnects all failed, so it is
                // checked here and reported as 810008.
                if (!clientSocket.getSocketConnected()) {
                    LoggerManager.exceptionLogger.error("报文处理异常 SocketNotConnected");
                    APIToolKitException apiToolKitException =
                                    new APIToolKitException(APIToolKitException.ERROR_CODE_810008);
                    apiToolKitException.appendMsg("IP " + clientSocket.getCurrentServerInfo().getServerIp() + " Port "
                                    + clientSocket.getCurrentServerInfo().getServerPort());
                    apiToolKitException.appendMsg("Socket Not Connected");
                    throw apiToolKitException;
                }
                // The request is written as bytes in APIConstants.DEFAULT_CHARSET and the reply is
                // read back on the same socket, so each call makes one request-reply exchange.
                IOUtil.sendLengthValue(clientSocket.getSocket().getOutputStream(),
                                message.getBytes(APIConstants.DEFAULT_CHARSET));
                byte[] returnValue = IOUtil.readLengthValue(clientSocket.getSocket().getInputStream());
                try {
                    result = new String(returnValue, APIConstants.DEFAULT_CHARSET);
                    LoggerManager.systemLogger.debug("返回结果{},", result);
                } catch (UnsupportedEncodingException e) {
                    // If decoding fails, result stays null and null is returned instead of an
                    // error.
                    e.printStackTrace();
                    LoggerManager.exceptionLogger.error(
                                    "UnsupportedEncodingException when new String (Constants.DEFAULT_CHARSET)",
                                    e);
                }
            } catch (IOException e) {
                // A read timeout maps to 810007 and every other I/O error to 810008.
                boolean isReadTimeOutException = e instanceof SocketTimeoutException;
                LoggerManager.exceptionLogger.error("报文处理异常IOException  ", e);
                if (APIConfig.isSocketTypeLong) {
                    // A pooled socket is closed before the finally block returns it to the pool,
                    // so the next borrower finds it disconnected and getClientSocket reconnects it
                    // rather than reusing a broken stream.
                    clientSocket.dispose();
                }
                APIToolKitException apiToolKitException;
                if (isReadTimeOutException) {
                    apiToolKitException = new APIToolKitException(APIToolKitException.ERROR_CODE_810007);
                } else {
                    apiToolKitException = new APIToolKitException(APIToolKitException.ERROR_CODE_810008);
                }
                apiToolKitException.appendMsg("IP " + clientSocket.getCurrentServerInfo().getServerIp() + " Port "
                                + clientSocket.getCurrentServerInfo().getServerPort());
                throw apiToolKitException;
            } catch (InterruptedException e) {
                LoggerManager.exceptionLogger.error("InterruptedException ", e);
                throw new APIToolKitException(APIToolKitException.ERROR_CODE_810004);
            }

            finally {
                // Runs on success and on every exception: a pooled socket always goes back to the
                // pool, while a per-call socket is closed.
                if (clientSocket != null) {
                    if (APIConfig.isSocketTypeLong) {
                        SystemEnvironment.socketPool.freeInstance(clientSocket);
                    } else {
                        clientSocket.dispose();
                    }
                }
            }
        }
        return result;

    }

    /**
     * 获得clientsocket实例，如果实例没获得到，且重试次数未超过，则间隔一段时间后尝试重试；
     * 连接不可用时按同样的规则重连
     */
    public static ClientSocket getClientSocket() throws InterruptedException, APIToolKitException {
        ClientSocket clientSocket;
        if (APIConfig.isSocketTypeLong) {
            // 获取长连接
            clientSocket = (ClientSocket) SystemEnvironment.socketPool.getInstanceIfFree();
        } else {
            clientSocket = new ClientSocket(APIConfig.serverInfos);
        }
        // Example: with maxRetryTimes 3 the pool is polled up to three more times, each poll
        // followed by a retryInterval sleep; on the fourth pass the loop gives up and 810008 is
        // thrown.
        int reTryCount = 0;
        while (clientSocket == null) {
            reTryCount++;
            if (reTryCount > APIConfig.maxRetryTimes) {
                LoggerManager.exceptionLogger.error("重试超过{}次,未在连接池中获得可用资源,请修改配置，放弃连接",
                                APIConfig.maxRetryTimes);
                break;
            } else {
                LoggerManager.systemLogger.info("连接池中无可用资源  等待 {} ms", APIConfig.retryInterval);
                if (APIConfig.isSocketTypeLong) {
                    clientSocket = (ClientSocket) SystemEnvironment.socketPool.getInstanceIfFree();
                }
                Thread.sleep(APIConfig.retryInterval);
            }
        }
        if (clientSocket == null) {
            APIToolKitException apiToolKitException = new APIToolKitException(APIToolKitException.ERROR_CODE_810008);
            apiToolKitException.appendMsg("No Free Socket In Pool");
            throw apiToolKitException;
        }
        reTryCount = 0;
        // The reconnect loop makes at most maxRetryTimes calls to connectToServer, sleeping
        // retryInterval before each; if all fail the unconnected socket is still returned and
        // handleSend rejects it.
        while (!clientSocket.getSocketConnected()) {
            LoggerManager.exceptionLogger.error("服务器连接不可用, IP: {}, Port: {}", clientSocket
                            .getCurrentServerInfo().getServerIp(), clientSocket
                            .getCurrentServerInfo().getServerPort());
            reTryCount++;
            if (reTryCount > APIConfig.maxRetryTimes) {
                LoggerManager.exceptionLogger.error("重连超过{}次,放弃重连", APIConfig.maxRetryTimes);
                break;
            } else {
                try {
                    Thread.sleep(APIConfig.retryInterval);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    // Rethrown so handleSend maps the interruption to 810004.
                    throw e;
                }
                LoggerManager.systemLogger.info("重新创建连接...");
                clientSocket.connectToServer();
                LoggerManager.systemLogger.info("重新创建连接第 {} 次,重连服务器地址：{}", String.valueOf(reTryCount), clientSocket
                                .getCurrentServerInfo().getServerIp()
                                + "："
                + clientSocket.getCurrentServerInfo().getServerPort());
            }
        }
        return clientSocket;
    }

}
