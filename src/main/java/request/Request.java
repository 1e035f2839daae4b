/*
 * Builds the XML request string that each Tx request subclass sends. The constructor calls the
 * subclass's initTxId, which stores a fixed transaction ID through setTxID. getRequestString then
 * puts a head built from that ID and the body returned by getTxString into one Request element.
 * The static appendNode overloads each wrap one value in an element, and subclasses use them to
 * build their bodies.
 */
package request;

import constant.ProtocolConstant;

public abstract class Request {

    /**
     * txID
     */
    private String txID;

	/**
	 * 标签节点生成
	 * 
	 * @param nodeName
	 * @param nodeValue
	 * @return
	 */
	public static StringBuffer appendNode(String nodeName, String nodeValue) {

		StringBuffer stringBuffer = new StringBuffer();
		stringBuffer.append("<" + nodeName + ">");
		// Only this String overload escapes the value: appendNode("a", "x<y") gives <a>x&lt;y</a>.
		// The node name is inserted unescaped.
		stringBuffer.append(escapeXml(nodeValue));
		stringBuffer.append("</" + nodeName + ">");

		return stringBuffer;
	}

	/**
	 * 文本节点值的XML转义
	 * 
	 * @param value
	 * @return
	 */
	private static String escapeXml(String value) {
		// Null passes through as null, and StringBuffer.append writes that as the text null; the
		// request classes check each value with StringUtil.isNotEmpty before calling.
		if (value == null) {
			return null;
		}
		StringBuilder sb = new StringBuilder(value.length());
		for (int i = 0; i < value.length(); i++) {
			char c = value.charAt(i);
			switch (c) {
			// Each character is replaced once in a single pass, so nothing is escaped twice. For
			// example, "a<b&c" becomes "a&lt;b&amp;c".
			case '&':
				sb.append("&amp;");
				break;
			case '<':
				sb.append("&lt;");
				break;
			case '>':
				sb.append("&gt;");
				break;
			case '"':
				sb.append("&quot;");
				break;
			case '\'':
				sb.append("&apos;");
				break;
			default:
				sb.append(c);
			}
		}
		return sb.toString();
	}

	/**
	 * 标签节点生成
	 * 
	 * @param nodeName
	 * @param nodeValue
	 * @return
	 */
	public static StringBuffer appendNode(String nodeName, StringBuffer nodeValue) {

		StringBuffer stringBuffer = new StringBuffer();
		stringBuffer.append("<" + nodeName + ">");
		// Appended verbatim with no escaping, so a nested element already built with appendNode
		// keeps its brackets instead of having them turned into entities.
		stringBuffer.append(nodeValue);
		stringBuffer.append("</" + nodeName + ">");

		return stringBuffer;
	}

	/**
	 * 标签节点生成
	 * 
	 * @param nodeName
	 * @param nodeValue
	 * @return
	 */
	public static StringBuffer appendNode(String nodeName, int nodeValue) {

		StringBuffer stringBuffer = new StringBuffer();
		stringBuffer.append("<" + nodeName + ">");
		stringBuffer.append(nodeValue);
		stringBuffer.append("</" + nodeName + ">");

		return stringBuffer;
	}

    /**
     * 产生交易ID
     */
    protected abstract void initTxId();

    /**
     * 构造时设置交易ID
     */
    public Request() {
        // Runs before any subclass field initializer. The subclasses' TX_ID fields work here only
        // because each is a final field initialized with a string literal, which Java treats as a
        // constant and inlines; a non-constant initializer would store null.
        initTxId();
    }

    /**
     * 取得交易请求体字符串
     * 
     * @return
     */
    public abstract StringBuffer getTxString();

    /**
     * 取得平台请求字符串
     * 
     * @return
     */
    public String getRequestString() {

        StringBuffer requestStringBuffer = new StringBuffer();
        requestStringBuffer.append(getCommonRequestXmlHead(this));
        // BODY
        requestStringBuffer.append(ProtocolConstant.BODY_START);
        requestStringBuffer.append(getTxString());
        requestStringBuffer.append(ProtocolConstant.BODY_END);
        requestStringBuffer.append(ProtocolConstant.REQUEST_END);

        return requestStringBuffer.toString();
    }


    /**
     * getCommonRequestXmlHead
     * 
     * @param request
     * @return
     */
    protected String getCommonRequestXmlHead(Request request) {
        StringBuffer requestStringBuffer = new StringBuffer();
        requestStringBuffer.append(ProtocolConstant.REQUEST_START);
        // 格式：<Request><Head><TxID>交易ID</TxID></Head>
        // HEAD
        requestStringBuffer.append(ProtocolConstant.HEAD_START).append(ProtocolConstant.TX_START);
        // The ID is inserted raw, without escapeXml.
        requestStringBuffer.append(this.txID);
        requestStringBuffer.append(ProtocolConstant.TX_END);
        requestStringBuffer.append(ProtocolConstant.HEAD_END);
        return requestStringBuffer.toString();
    }

    /**
     * <b>描述：			设置Transaction Id</b>
     * @param txID 
     */
    protected void setTxID(String txID) {
        this.txID = txID;
    }

}
