/*
 * Request for transaction 1002, carrying firm and legal-representative identity details. Setters
 * fill the fields. The inherited getRequestString calls getTxString, which emits one element for
 * each field that StringUtil.isNotEmpty accepts, in a fixed order that differs from the order the
 * fields are declared. For example, with only firmName "A&B" and idType "1" set, the body is
 * <firmName>A&amp;B</firmName><IdType>1</IdType>. The transaction ID is set during construction by
 * initTxId.
 */
package request;

import constant.ProtocolConstant;
import util.StringUtil;

public class Tx1002Request extends Request {

	/**
	 * 交易ID
	 */
	private final String TX_ID = "1002";

	/**
	 * 企业名称
	 */
	private String firmName;

	/**
	 * 企业法人电话号码
	 */
	private String firmTelephoneNumber;

	/**
	 * 企业法人名称
	 */
	private String firmRepresentitiveName;

	/**
	 * 企业法人证件类型
	 */
	private String firmRepresentitiveIdType;

	/**
	 * 企业法人证件号码
	 */
	private String firmRepresentitiveId;

	/**
	 * 证件类型
	 */
	private String idType;

	/**
	 * 证件号码
	 */
	private String identificationNumber;

	/**
	 * 地区码
	 */
	private String location;
	
	/**
	 * 邮箱
	 */
	private String email;
	
	/**
	 * 电话号码
	 */
	private String phoneNumber;
	public String getFirmName() {
		return firmName;
	}

	public void setFirmName(String firmName) {
		this.firmName = firmName;
	}

	public String getFirmTelephoneNumber() {
		return firmTelephoneNumber;
	}

	public void setFirmTelephoneNumber(String firmTelephoneNumber) {
		this.firmTelephoneNumber = firmTelephoneNumber;
	}

	public String getFirmRepresentitiveName() {
		return firmRepresentitiveName;
	}

	public void setFirmRepresentitiveName(String firmRepresentitiveName) {
		this.firmRepresentitiveName = firmRepresentitiveName;
	}

	public String getFirmRepresentitiveIdType() {
		return firmRepresentitiveIdType;
	}

	public void setFirmRepresentitiveIdType(String firmRepresentitiveIdType) {
		this.firmRepresentitiveIdType = firmRepresentitiveIdType;
	}

	public String getFirmRepresentitiveId() {
		return firmRepresentitiveId;
	}

	public void setFirmRepresentitiveId(String firmRepresentitiveId) {
		this.firmRepresentitiveId = firmRepresentitiveId;
	}

	public String getIdType() {
		return idType;
	}

	public void setIdType(String idType) {
		this.idType = idType;
	}

	public String getIdentificationNumber() {
		return identificationNumber;
	}

	public void setIdentificationNumber(String identificationNumber) {
		this.identificationNumber = identificationNumber;
	}

	public String getLocation() {
		return location;
	}

	public void setLocation(String location) {
		this.location = location;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getPhoneNumber() {
		return phoneNumber;
	}

	public void setPhoneNumber(String phoneNumber) {
		this.phoneNumber = phoneNumber;
	}

	/**
	 * 生成交易请求体字符串
	 * 
	 * @return
	 */
	@Override
	public StringBuffer getTxString() {
		// Elements are appended in this order no matter which setters were called; a field that
		// fails the check produces no element at all, not an empty one.
		StringBuffer requestStringBuffer = new StringBuffer();

		// 企业名称
		if (StringUtil.isNotEmpty(getFirmName())) {
			// Tag names come from ProtocolConstant and are case-sensitive XML names, so FIRM_NAME
			// yields firmName while ID_TYPE yields IdType.
			requestStringBuffer.append(Request.appendNode(ProtocolConstant.FIRM_NAME, getFirmName()));
		}

		// 证件类型
		if (StringUtil.isNotEmpty(getIdType())) {
			requestStringBuffer.append(Request.appendNode(ProtocolConstant.ID_TYPE, getIdType()));
		}

		// 证件号码
		if (StringUtil.isNotEmpty(getIdentificationNumber())) {
			// Values go through appendNode's escaping, so characters such as & or < in an ID are
			// sent as entities.
			requestStringBuffer.append(Request.appendNode(ProtocolConstant.IDENTIFICATION_NUMBER, getIdentificationNumber()));
		}
		
		// 地区码
		if (StringUtil.isNotEmpty(getLocation())) {
			requestStringBuffer.append(Request.appendNode(ProtocolConstant.LOCATION, getLocation()));
		}
		
		// 邮箱
		if (StringUtil.isNotEmpty(getEmail())) {
			requestStringBuffer.append(Request.appendNode(ProtocolConstant.EMAIL, getEmail()));
		}
		
		// 电话号码
		if (StringUtil.isNotEmpty(getPhoneNumber())) {
			requestStringBuffer.append(Request.appendNode(ProtocolConstant.PHONE_NUMBER, getPhoneNumber()));
		}
		
		// 企业法人电话号码
		if (StringUtil.isNotEmpty(getFirmTelephoneNumber())) {
			// The representative's four fields come after the general contact fields, so their
			// elements close the body.
			requestStringBuffer.append(Request.appendNode(ProtocolConstant.FIRM_TELEPHONE_NUMBER, getFirmTelephoneNumber()));
		}
		
		// 企业法人名称
		if (StringUtil.isNotEmpty(getFirmRepresentitiveName())) {
			requestStringBuffer.append(Request.appendNode(ProtocolConstant.FIRM_REPRESENTITIVE_NAME, getFirmRepresentitiveName()));
		}
		
		// 企业法人证件类型
		if (StringUtil.isNotEmpty(getFirmRepresentitiveIdType())) {
			requestStringBuffer.append(Request.appendNode(ProtocolConstant.FIRM_REPRESENTITIVE_ID_TYPE, getFirmRepresentitiveIdType()));
		}
		
		// 企业法人证件号码
		if (StringUtil.isNotEmpty(getFirmRepresentitiveId())) {
			requestStringBuffer.append(Request.appendNode(ProtocolConstant.FIRM_REPRESENTITIVE_ID, getFirmRepresentitiveId()));
		}
		// Returns only the inner elements; Request.getRequestString adds the head and the Body
		// tags.
		return requestStringBuffer;
	}

	/**
	 * 产生交易ID
	 */
	@Override
	public void initTxId() {
		// Called from the Request constructor, before this object's own fields are initialized. It
		// still sees "1002" because TX_ID is a constant final field.
		this.setTxID(TX_ID);
	}

}
