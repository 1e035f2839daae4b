/*
 * Static entry points: initAPI loads configuration from a folder through APIConfig, and
 * sendMessageAndGetResult sends a Request's string form through DataSender and returns the reply.
 */
package service;

import client.DataSender;

import config.APIConfig;

import constant.APIToolKitException;

import logger.LoggerManager;

import request.Request;

/**
 * 签章API
 * 
 */

public class SignAPI {
	public static void initAPI(String configFolderPath)
			throws APIToolKitException {
		// 加载配置文件
		APIConfig.initialize(configFolderPath);
	}

	public static String sendMessageAndGetResult(Request messageSent)
			throws APIToolKitException {
		long startTime = System.currentTimeMillis(); // 获取开始时间
		String result = null;
		// A null request is not sent and yields null, but the elapsed time is still logged; an
		// exception from DataSender skips that log.
		if (messageSent != null) {
			LoggerManager.systemLogger.debug("收到同步String报文发送请求,报文内容 {}",
					messageSent);
			result = DataSender.sendAndGetResult(messageSent
					.getRequestString());
		} else {
			LoggerManager.systemLogger.debug("传入报文为空 返回 null");
		}

		long endTime = System.currentTimeMillis(); // 获取结束时间
		LoggerManager.systemLogger.debug("业务处理完成,耗时 {} ms", endTime - startTime);
		return result;
	}

}
