/*
 * Loads the client settings once from a properties file into static fields that ClientSocket and
 * DataSender read directly. In long-connection mode it also pre-fills the shared socket pool.
 * initialize sets up logging, then parses the properties, then builds the pool, and only then sets
 * isInitFlag, which DataSender requires before sending. Any failure to read or parse the
 * properties aborts initialization with error 810002 and leaves the flag false.
 */
package config;

import client.ClientSocket;
import client.ServerInfo;

import com.sun.org.apache.xml.internal.utils.ObjectPool;

import constant.APIConstants;
import constant.APIToolKitException;
import constant.APIToolkitConstant;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.Properties;

import logger.LoggerManager;

import util.StringUtil;

public class APIConfig {

    public static boolean isInitFlag = false;
    public static boolean skipLast;// 跳过上次连接失败的服务器
    public static int maxRetryTimes;// 最大重连次数
    public static int retryInterval;// 重连时间
    public static ArrayList<ServerInfo> serverInfos;
    public static boolean isSocketTypeLong;// SOCKET长连接短连接（默认短连接）
    public static int readTimeout, connTimeout;
    /**
     * Kept at 5 unless the file gives a positive socketPoolSize.
     */
    public static int socketPoolSize = 5;// 连接池大小（默认5）

    // 同步且只初始化一次
    public synchronized static void initialize(String configFolderPath)
                    throws APIToolKitException {
        // Together with synchronized, calls after a successful initialization do nothing; after a
        // failed one the whole load is repeated.
        if (!isInitFlag) {
            if (StringUtil.isEmpty(configFolderPath)) {
                configFolderPath = APIConstants.API_CONFIG_PATH;
            }
            // load log config file
            try {
                LoggerManager.loadLogger(configFolderPath
                                + File.separator + APIConstants.LOGBACK_CONFIG_FILENAME);
            } catch (Exception e) {
                // A missing or broken logging configuration does not stop initialization.
                e.printStackTrace();
            }
            // load api properties config file
            try {
                loadApiProperties(configFolderPath
                                + File.separator + APIConstants.API_CONFIG_FILENAME);
            } catch (Exception e) {
                LoggerManager.exceptionLogger.error(
                                "EnviromentConfig-loadApiProperties-Exception:", e);
                APIToolKitException exception = new APIToolKitException(
                                APIToolKitException.ERROR_CODE_810002, e, APIToolkitConstant.Language.zh_CN);
                exception.appendMsg("请检查配置文件 " + configFolderPath
                                + File.separator + APIConstants.API_CONFIG_FILENAME);
                throw exception;
            }
            // 初始化连接池,将连接池全部初始化并freeinstance
            if (APIConfig.isSocketTypeLong) {
                SystemEnvironment.socketPool = new ObjectPool(ClientSocket.class, APIConfig.socketPoolSize);
                for (int i = 0; i < APIConfig.socketPoolSize; i++) {
                    SystemEnvironment.socketPool.freeInstance(new ClientSocket(APIConfig.serverInfos));
                }
            }
            isInitFlag = true;
        }
    }

    /**
     * Two entries are duplicates when the IP strings are equal and the ports match; the strings
     * are compared as written, with no trimming or name resolution.
     */
    private static boolean checkServerAlreadyExist(ServerInfo serverInfo) {
        boolean result = false;
        for (int i = 0; i < APIConfig.serverInfos.size(); i++) {
            if (APIConfig.serverInfos.get(i).getServerIp().equals(serverInfo.getServerIp())
                            && APIConfig.serverInfos.get(i).getServerPort() == (serverInfo
                                            .getServerPort())) {
                result = true;
                break;
            }
        }
        return result;
    }

    private static void loadApiProperties(String configFilePath) throws Exception {
        Properties properties = new Properties();
        try (FileInputStream inputStream = new FileInputStream(configFilePath)) {
            properties.load(inputStream);
        }
        String ipPortList = properties.getProperty("serverList");

        // A missing or non-numeric value here throws, and initialize reports it as 810002.
        readTimeout = Integer.parseInt(properties.getProperty("read.timeout"));
        connTimeout = Integer.parseInt(properties.getProperty("conn.timeout"));
        retryInterval = Integer.parseInt(properties.getProperty("retryInterval"));
        maxRetryTimes = Integer.parseInt(properties.getProperty("maxRetryTimes"));
        APIConfig.skipLast = Boolean.parseBoolean(properties.getProperty("skipLast"));

        // A fresh list is created before parsing, so duplicate checks only compare entries within
        // this file.
        APIConfig.serverInfos = new ArrayList<ServerInfo>();

        // 按分号划分每个服务端的ip和端口
        String[] ipPortArray = ipPortList.split(";");
        for (int serverCount = 0; serverCount < ipPortArray.length; serverCount++) {
            ServerInfo serverInfo = new ServerInfo();
            String[] serverIpAndPort = ipPortArray[serverCount].split(":");
            String serverIp = serverIpAndPort[0];
            String serverPort = serverIpAndPort[1];
            serverInfo.setServerIp(serverIp);
            serverInfo.setServerPort(Integer.parseInt(serverPort));
            serverInfo.setConnectTimeOut(connTimeout);
            serverInfo.setReadTimeOut(readTimeout);
            if (!checkServerAlreadyExist(serverInfo)) {
                APIConfig.serverInfos.add(serverInfo);
                LoggerManager.systemLogger.info("载入服务器 Ip: {}, Port {} 成功!", serverIp, serverPort);
            } else {
                LoggerManager.systemLogger.error("载入服务器 Ip: {}, Port {} 失败,该服务器已存在! ", serverIp, serverPort);
            }
        }

        // An absent isLongSocket yields false, selecting short connections.
        APIConfig.isSocketTypeLong = Boolean.valueOf(properties.getProperty("isLongSocket"));

        String socketPoolSizeString = properties.getProperty("socketPoolSize");
        if (StringUtil.isNotEmpty(socketPoolSizeString)) {
            int socketPoolSizeTemp = Integer.parseInt(socketPoolSizeString);
            // E.g. socketPoolSize=0 keeps the previous size.
            if (socketPoolSizeTemp > 0) {
                APIConfig.socketPoolSize = socketPoolSizeTemp;
            }
        }
    }

}
