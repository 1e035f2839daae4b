/*
 * Builds the XML body for transaction 1011: signing a supplied contract file. A caller sets the
 * fields and then calls getTxString, which writes platformIsSignatory, serialNumber, contractFile,
 * contractName, contractType and sealId in that order, followed by an optional platformSignInfo
 * block and the signatories. initTxId stores "1011" through setTxID in the shared Request state.
 */
package request;

import java.util.LinkedList;

import request.bean.SignInfo;
import request.bean.Signatory;

import util.StringUtil;

public class Tx1011Request extends Request
{
    /**
     * Fixed transaction code passed to setTxID.
     */
    private final String TX_ID="1011";
    private boolean isPlatformSignatory;
	private String serialNumber;
    private String sealId;
	private String contractName;
	private String contractType;
	private String contractFile;
	/**
	 * Optional; when null, the platformSignInfo node is left out of the body entirely.
	 */
	private SignInfo platformSignInfo;
	/**
	 * Starts empty, so getTxString can test isEmpty before any signatories are set.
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
		// This node is always present: "1" when the flag is true and "0" otherwise. The field is
		// read directly rather than through isPlatformSignatory.
		if (isPlatformSignatory)stringBuffer.append(appendNode("platformIsSignatory", "1"));else stringBuffer.append(appendNode("platformIsSignatory", "0")); // <platformIsSignatory>是否平台处于签署中</platformIsSignatory>
		if (StringUtil.isNotEmpty(this.getSerialNumber()))stringBuffer.append(appendNode("serialNumber", this.getSerialNumber()));// <serialNumber>合同编号</serialNumber>
		if (StringUtil.isNotEmpty(this.getContractFile()))stringBuffer.append(appendNode("contractFile", this.getContractFile()));// <contractFile>待签署合同文件</contractFile>
		if (StringUtil.isNotEmpty(this.getContractName()))stringBuffer.append(appendNode("contractName", this.getContractName()));// <contractName>合同名称</contractName>
		if (StringUtil.isNotEmpty(this.getContractType()))stringBuffer.append(appendNode("contractType", this.getContractType()));// <contractType>合同类型</contractType>
		if (StringUtil.isNotEmpty(this.getSealId()))stringBuffer.append(appendNode("sealId", this.getSealId())); // <sealId>平台盖章印章ID</sealId>

		// The SignInfo bean produces its own XML, and this class only adds the outer
		// platformSignInfo wrapper around it.
		if (platformSignInfo!=null)
		{
			StringBuffer platformSignInfoStringBuffer=new StringBuffer();
			platformSignInfoStringBuffer.append(platformSignInfo.getXMLStringBuffer());
			platformSignInfoStringBuffer=appendNode("platformSignInfo", platformSignInfoStringBuffer);
			stringBuffer.append(platformSignInfoStringBuffer);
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
	
	public Tx1011Request()
	{
	}
	public boolean isPlatformSignatory()
	{
		return isPlatformSignatory;
	}
	public void setPlatformSignatory(boolean platformSignatory)
	{
		isPlatformSignatory = platformSignatory;
	}
	public String getSerialNumber()
	{
		return serialNumber;
	}
	public void setSerialNumber(String serialNumber)
	{
		this.serialNumber = serialNumber;
	}
	public String getSealId()
	{
		return sealId;
	}
	public void setSealId(String sealId)
	{
		this.sealId = sealId;
	}
	public String getContractName()
	{
		return contractName;
	}
	public void setContractName(String contractName)
	{
		this.contractName = contractName;
	}
	public String getContractType()
	{
		return contractType;
	}
	public void setContractType(String contractType)
	{
		this.contractType = contractType;
	}
	/**
	 * Returns the live list, so callers may append signatories in place.
	 */
	public LinkedList<Signatory> getSignatories()
	{
		return signatories;
	}
	public void setSignatories(LinkedList<Signatory> signatories)
	{
		this.signatories = signatories;
	}

	public String getContractFile()
	{
		return contractFile;
	}

	public void setContractFile(String contractFile)
	{
		this.contractFile = contractFile;
	}

	public SignInfo getPlatformSignInfo()
	{
		return platformSignInfo;
	}

	public void setPlatformSignInfo(SignInfo platformSignInfo)
	{
		this.platformSignInfo = platformSignInfo;
	}
}
