/*
 * Reads a whole file into a byte array sized from its length and returns those bytes as Base64
 * text; an empty file yields an empty array.
 */
package util;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

public class FileHelper {
	public static String readFile(String path) throws IOException{

		File readfile = new File(path);
		
		FileInputStream fis = new FileInputStream(readfile);

		int filelength = (int)readfile.length();

		byte[] bytesFile = new byte[filelength];
		fis.read(bytesFile);
		fis.close();
		
		return Base64.byteArrayToBase64(bytesFile);
	}		
	
}
