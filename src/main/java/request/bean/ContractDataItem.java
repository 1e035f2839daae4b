/*
 * Plain key and value pair of contract data with getters and setters; both strings start as null
 * and nothing checks what is stored.
 */
package request.bean;

/**
 * 合同信息域
 * 
 */
public class ContractDataItem {

	// 合同信息 key
	private String contractDataKey;

	// 合同信息 value
	private String contractDataValue;

	public String getContractDataKey() {
		return contractDataKey;
	}

	public void setContractDataKey(String contractDataKey) {
		this.contractDataKey = contractDataKey;
	}

	public String getContractDataValue() {
		return contractDataValue;
	}

	public void setContractDataValue(String contractDataValue) {
		this.contractDataValue = contractDataValue;
	}

}
