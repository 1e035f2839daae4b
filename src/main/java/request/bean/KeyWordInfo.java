/*
 * Holds keyword-based seal placement: a keyword string plus four int values, each 0 until set.
 * getXMLStringBuffer passes each field with its element name to Request.appendNode in a fixed
 * order. It then passes the joined text once more under the name keyWordInfo, and SignInfo calls
 * it to build its own output.
 */
package request.bean;

import request.Request;

/**
 * 签章的关键字信息 签章 signInfo 节点header
 * 
 */
public class KeyWordInfo implements IRequest {

	// 关键字 keyWord
	private String keyWord;

	// x轴偏移量 offsetX
	private int offsetX;

	// y轴偏移量 offsetY
	private int offsetY;

	// 签章宽度 sealWith
	private int sealWith;

	// 签章高度 sealHeight
	private int sealHeight;
	
	public String getKeyWord() {
		return keyWord;
	}

	public void setKeyWord(String keyWord) {
		this.keyWord = keyWord;
	}

	public int getOffsetX() {
		return offsetX;
	}

	public void setOffsetX(int offsetX) {
		this.offsetX = offsetX;
	}

	public int getOffsetY() {
		return offsetY;
	}

	public void setOffsetY(int offsetY) {
		this.offsetY = offsetY;
	}

	public int getSealWith() {
		return sealWith;
	}

	public void setSealWith(int sealWith) {
		this.sealWith = sealWith;
	}

	public int getSealHeight() {
		return sealHeight;
	}

	public void setSealHeight(int sealHeight) {
		this.sealHeight = sealHeight;
	}

	@Override
	public StringBuffer getXMLStringBuffer() {
		StringBuffer stringBuffer = new StringBuffer();

		stringBuffer.append(Request.appendNode("keyWord", this.getKeyWord()));

		stringBuffer.append(Request.appendNode("offsetX", this.getOffsetX()));

		stringBuffer.append(Request.appendNode("offsetY", this.getOffsetY()));

		stringBuffer.append(Request.appendNode("sealWith", this.getSealWith()));

		stringBuffer.append(Request.appendNode("sealHeight",
				this.getSealHeight()));

		// This runs after all five fields are appended, so they all sit inside one keyWordInfo
		// element.
		stringBuffer = Request.appendNode("keyWordInfo", stringBuffer);
		return stringBuffer;
	}
}
