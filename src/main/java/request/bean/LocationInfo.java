/*
 * Holds one page-and-area seal position as five ints, each 0 until set. getXMLStringBuffer hands
 * page, sealLBX, sealLBY, sealRUX and sealRUY to Request.appendNode in that order, then passes the
 * joined result again under locationInfo. SignInfo emits one such block per list entry.
 */
package request.bean;

import request.Request;

/**
 * 签章的位置信息 签章 signInfo 节点header
 * 
 */
public class LocationInfo implements IRequest {

	// 页码 page
	private int page;

	// 签章区域左下角x坐标 sealLBX
	private int sealLBX;

	// 签章区域左下角y坐标 sealLBY
	private int sealLBY;

	// 签章区域右上角x坐标 sealRUX
	private int sealRUX;

	// 签章区域右上角y坐标 sealRUY
	private int sealRUY;

	@Override
	public StringBuffer getXMLStringBuffer() {
		StringBuffer stringBuffer = new StringBuffer();

		stringBuffer.append(Request.appendNode("page", this.getPage()));

		stringBuffer.append(Request.appendNode("sealLBX", this.getSealLBX()));

		stringBuffer.append(Request.appendNode("sealLBY", this.getSealLBY()));

		stringBuffer.append(Request.appendNode("sealRUX", this.getSealRUX()));

		stringBuffer.append(Request.appendNode("sealRUY", this.getSealRUY()));

		// Wrapping comes last, after every coordinate. With no setters called, all five nodes
		// still appear with the value 0, because int fields are never skipped.
		stringBuffer = Request.appendNode("locationInfo", stringBuffer);
		return stringBuffer;
	}

	public int getPage() {
		return page;
	}

	public void setPage(int page) {
		this.page = page;
	}

	public int getSealLBX() {
		return sealLBX;
	}

	public void setSealLBX(int sealLBX) {
		this.sealLBX = sealLBX;
	}

	public int getSealLBY() {
		return sealLBY;
	}

	public void setSealLBY(int sealLBY) {
		this.sealLBY = sealLBY;
	}

	public int getSealRUX() {
		return sealRUX;
	}

	public void setSealRUX(int sealRUX) {
		this.sealRUX = sealRUX;
	}

	public int getSealRUY() {
		return sealRUY;
	}

	public void setSealRUY(int sealRUY) {
		this.sealRUY = sealRUY;
	}
}
