/*
 * Contract for request parts that render their own fields as a StringBuffer of XML.
 */
package request.bean;

/**
 * 报文相关实体需要实现的方法 将本实体的字段拼成XML格式
 * 
 */
public interface IRequest {
	public StringBuffer getXMLStringBuffer();

}
