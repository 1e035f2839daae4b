/*
 * Plain holder for an attachment's name and content hash, read and written only through its
 * getters and setters; neither field is checked or given a default.
 */
package request.bean;

/**
 * 附件实体
 * 
 */
public class Attachment {

	// 附件名
	private String attachmentName;

	// 附件内容哈希
	private String attachmentContentHash;

	public String getAttachmentName() {
		return attachmentName;
	}

	public void setAttachmentName(String attachmentName) {
		this.attachmentName = attachmentName;
	}

	public String getAttachmentContentHash() {
		return attachmentContentHash;
	}

	public void setAttachmentContentHash(String attachmentContentHash) {
		this.attachmentContentHash = attachmentContentHash;
	}
}
