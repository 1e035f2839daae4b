/*
 * Builds the XML body for transaction 1010 from a contract template, contract data and
 * signatories. A caller fills the fields through the setters and then calls getTxString, which
 * emits each node with appendNode in a fixed order: templateId, platformIsSignatory, serialNumber,
 * contractName, sealId, contractData, the attachment pair and signatories. initTxId puts the code
 * "1010" into the shared Request state through setTxID. Both lists start empty, so getTxString
 * works even when no list setter was called.
 */
package request;

import java.util.LinkedList;

import request.bean.ContractDataItem;
import request.bean.Signatory;

import util.StringUtil;

public class Tx1010Request extends Request
{
    /**
     * Transaction code handed to setTxID; every instance of this class uses the same value.
     */
    private final String TX_ID="1010";

	private String templateId;
	private boolean isPlatformSignatory;
	private String serialNumber;
	private String sealId;
	private String contractName;
	/**
	 * Starts as an empty list so that the isEmpty check in getTxString needs no null guard when
	 * nothing was added.
	 */
	private LinkedList<ContractDataItem> contractData=new LinkedList<ContractDataItem>();
	private String attachmentName;
	private String attachmentContentHash;
	/**
	 * Signatories are kept in list order, and getTxString writes them in that same order.
	 */
	private LinkedList<Signatory> signatories=new LinkedList<Signatory>();
	
	@Override
	public void initTxId()
	{
		this.setTxID(TX_ID);
	}
	

	@Override
	public StringBuffer getTxString()
	{
		StringBuffer stringBuffer=new StringBuffer();	
		if (StringUtil.isNotEmpty(this.getTemplateId()))stringBuffer.append(appendNode("templateId", this.getTemplateId())); // <templateId>模板ID</templateId>
		// Unlike the optional string fields, this node is always written, as "1" when the flag is
		// true and "0" otherwise, so the body is never fully empty.
		if (this.getPlatformSignatory())stringBuffer.append(appendNode("platformIsSignatory", "1"));else stringBuffer.append(appendNode("platformIsSignatory", "0")); // <platformIsSignatory>是否平台处于签署中</platformIsSignatory>
		if (StringUtil.isNotEmpty(this.getSerialNumber()))stringBuffer.append(appendNode("serialNumber", this.getSerialNumber()));// <serialNumber>合同编号</serialNumber>
		if (StringUtil.isNotEmpty(this.getContractName()))stringBuffer.append(appendNode("contractName", this.getContractName()));// <contractName>合同名称</contractName>
		if (StringUtil.isNotEmpty(this.getSealId()))stringBuffer.append(appendNode("sealId", this.getSealId())); // <sealId>平台盖章印章ID</sealId>

		// An empty list writes no contractData node at all, rather than an empty wrapper.
		if (!this.getContractData().isEmpty())
		{
			StringBuffer contractDataItemBuffer=new StringBuffer();
			for (ContractDataItem contractDataItem:this.getContractData())
			{                         
				StringBuffer itemBuffer=new StringBuffer();
				// Key and value are written without an emptiness check, so an item with a missing
				// key still produces both nodes.
				itemBuffer.append(appendNode("contractDataKey", contractDataItem.getContractDataKey())); // <contractDataKey>合同数据Key</contractDataKey>
				itemBuffer.append(appendNode("contractDataValue", contractDataItem.getContractDataValue()));// <contractDataValue>合同数据Value</contractDataValue>
				contractDataItemBuffer.append(appendNode("contractDataItem", itemBuffer));
			}
			// Each pair is first wrapped in contractDataItem, and then all items share one
			// contractData wrapper; two items give one contractData node that holds two
			// contractDataItem nodes.
			contractDataItemBuffer=appendNode("contractData", contractDataItemBuffer);
			stringBuffer.append(contractDataItemBuffer);
		}

		// Both the name and the hash must be non-empty; if only one is set, neither node is
		// written.
		if ((StringUtil.isNotEmpty(this.getAttachmentName()) && (StringUtil.isNotEmpty(this.getAttachmentContentHash()))))// <attachmentName>合同附件名称</attachmentName>
		{
			stringBuffer.append(appendNode("attachmentName",this.getAttachmentName()));
			stringBuffer.append(appendNode("attachmentContentHash",this.getAttachmentContentHash()));// <attachmentContentHash>附件Hash</attachmentContentHash>
		}
		
		// signatories
		if (!this.getSignatories().isEmpty())
		{
			StringBuffer signatoriesStringBuffer=new StringBuffer();
			for (Signatory signatory:this.getSignatories())
				signatoriesStringBuffer.append(signatory.getXMLStringBuffer());

			signatoriesStringBuffer=appendNode("signatories", signatoriesStringBuffer);
			stringBuffer.append(signatoriesStringBuffer);
		}
		
		return stringBuffer;
	}
	
	public Tx1010Request()
	{
	}

	
	public String getSerialNumber()
	{
		return serialNumber;
	}
	public void setSerialNumber(String serialNumber)
	{
		this.serialNumber = serialNumber;
	}
	public boolean getPlatformSignatory()
	{
		return isPlatformSignatory;
	}
	public void setPlatformSignatory(boolean platformSignatory)
	{
		isPlatformSignatory = platformSignatory;
	}
	public String getContractName()
	{
		return contractName;
	}
	public void setContractName(String contractName)
	{
		this.contractName = contractName;
	}
	public String getTemplateId()
	{
		return templateId;
	}
	public void setTemplateId(String templateId)
	{
		this.templateId = templateId;
	}
	public String getSealId()
	{
		return sealId;
	}
	public void setSealId(String sealId)
	{
		this.sealId = sealId;
	}
	/**
	 * Returns the live list rather than a copy, so a caller may add items directly before calling
	 * getTxString.
	 */
	public LinkedList<ContractDataItem> getContractData()
	{
		return contractData;
	}
	public void setContractData(LinkedList<ContractDataItem> contractData)
	{
		this.contractData = contractData;
	}
	public LinkedList<Signatory> getSignatories()
	{
		return signatories;
	}
	public void setSignatories(LinkedList<Signatory> signatories)
	{
		this.signatories = signatories;
	}

	public String getAttachmentName()
	{
		return attachmentName;
	}

	public void setAttachmentName(String attachmentName)
	{
		this.attachmentName = attachmentName;
	}

	public String getAttachmentContentHash()
	{
		return attachmentContentHash;
	}

	public void setAttachmentContentHash(String attachmentContentHash)
	{
		this.attachmentContentHash = attachmentContentHash;
	}

}
