/*
 * Pins the exact XML each request class builds with getRequestString: a Request envelope with the
 * TxID in Head and the fields in Body, written in an order fixed by each class. Most tests call
 * the setters in the reverse of that order, so a Body that followed call order would fail. Text
 * values are XML-escaped, and the nested beans for signatories, sign info and contract data are
 * written as nested elements, built once by signatory() and compared against SIGN_INFO and
 * SIGNATORIES.
 */
package request;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.jupiter.api.Test;

import request.bean.ContractDataItem;
import request.bean.KeyWordInfo;
import request.bean.LocationInfo;
import request.bean.SignInfo;
import request.bean.Signatory;

/**
 * 各交易请求报文
 */
public class RequestTest {

    /**
     * The expected envelope has no XML declaration or whitespace, so any added prefix or spacing
     * fails every comparison.
     */
    private static String request(String txId, String body) {
        return "<Request><Head><TxID>" + txId + "</TxID></Head><Body>" + body + "</Body></Request>";
    }

    @Test
    public void eachRequestCarriesItsOwnTxId() {
        // Keyed by the expected TxID, so each entry checks that a class writes its own code.
        Map<String, Request> requests = new LinkedHashMap<String, Request>();
        requests.put("1002", new Tx1002Request());
        requests.put("1003", new Tx1003Request());
        requests.put("1004", new Tx1004Request());
        requests.put("1005", new Tx1005Request());
        requests.put("1006", new Tx1006Request());
        requests.put("1019", new Tx1019Request());
        requests.put("1020", new Tx1020Request());
        requests.put("2002", new Tx2002Request());
        requests.put("2003", new Tx2003Request());
        requests.put("2004", new Tx2004Request());
        requests.put("2005", new Tx2005Request());
        requests.put("8001", new Tx8001Request());
        requests.put("9999", new Tx9999Request());
        // empty fields are left out, so these bodies are empty
        for (Map.Entry<String, Request> entry : requests.entrySet()) {
            assertEquals(request(entry.getKey(), ""), entry.getValue().getRequestString());
        }
        // Both write platformIsSignatory even with nothing set, as 0, so their bare Body is not
        // empty.
        assertEquals(request("1010", "<platformIsSignatory>0</platformIsSignatory>"),
                        new Tx1010Request().getRequestString());
        assertEquals(request("1011", "<platformIsSignatory>0</platformIsSignatory>"),
                        new Tx1011Request().getRequestString());
    }

    @Test
    public void firmAuthenticationWritesFieldsInItsOrderEscaped() {
        Tx1002Request tx = new Tx1002Request();
        tx.setFirmRepresentitiveId("R1");
        tx.setFirmRepresentitiveIdType("0");
        tx.setFirmRepresentitiveName("Li");
        tx.setFirmTelephoneNumber("010");
        tx.setPhoneNumber("138");
        tx.setEmail("a@b.c");
        tx.setLocation("110000");
        tx.setIdentificationNumber("91110");
        tx.setIdType("8");
        // The characters < and & must come out as &lt; and &amp;, keeping the request well-formed
        // XML.
        tx.setFirmName("a<b&c");
        // Element names vary in case (IdType, IdentificationNumber, Email, PhoneNumber against
        // firmName, location) and must match exactly.
        assertEquals(request("1002", "<firmName>a&lt;b&amp;c</firmName><IdType>8</IdType>"
                        + "<IdentificationNumber>91110</IdentificationNumber><location>110000</location>"
                        + "<Email>a@b.c</Email><PhoneNumber>138</PhoneNumber><firmTelephoneNumber>010</firmTelephoneNumber>"
                        + "<firmRepresentitiveName>Li</firmRepresentitiveName>"
                        + "<firmRepresentitiveIdType>0</firmRepresentitiveIdType>"
                        + "<firmRepresentitiveId>R1</firmRepresentitiveId>"), tx.getRequestString());
    }

    @Test
    public void sealImageRequests() {
        Tx1003Request create = new Tx1003Request();
        create.setImageData("aW1n");
        create.setUserId("u1");
        // The element is userID, with a capital D, though the setter is setUserId.
        assertEquals(request("1003", "<userID>u1</userID><imageData>aW1n</imageData>"), create.getRequestString());

        Tx1004Request query = new Tx1004Request();
        query.setSealId("s1");
        query.setUserId("u1");
        assertEquals(request("1004", "<userID>u1</userID><sealId>s1</sealId>"), query.getRequestString());

        Tx1005Request update = new Tx1005Request();
        update.setImageData("aW1n");
        update.setSealId("s1");
        update.setUserId("u1");
        assertEquals(request("1005", "<userID>u1</userID><sealId>s1</sealId><imageData>aW1n</imageData>"),
                        update.getRequestString());

        Tx1006Request delete = new Tx1006Request();
        delete.setSealId("s1");
        // Only sealId is written because userID was never set on this request.
        assertEquals(request("1006", "<sealId>s1</sealId>"), delete.getRequestString());
    }

    @Test
    public void sealQueries() {
        Tx8001Request personal = new Tx8001Request();
        personal.setSerialNumber("n1");
        personal.setUserId("u1");
        // userID comes before serialNumber, although serialNumber was set first.
        assertEquals(request("8001", "<userID>u1</userID><serialNumber>n1</serialNumber>"), personal.getRequestString());

        Tx1020Request userSeals = new Tx1020Request();
        userSeals.setUserId("u1");
        assertEquals(request("1020", "<userID>u1</userID>"), userSeals.getRequestString());
    }

    private static Signatory signatory() {
        KeyWordInfo keyWordInfo = new KeyWordInfo();
        keyWordInfo.setKeyWord("甲方");
        keyWordInfo.setOffsetX(1);
        keyWordInfo.setOffsetY(2);
        keyWordInfo.setSealWith(30);
        keyWordInfo.setSealHeight(40);
        LocationInfo locationInfo = new LocationInfo();
        locationInfo.setPage(1);
        locationInfo.setSealLBX(10);
        locationInfo.setSealLBY(20);
        locationInfo.setSealRUX(110);
        locationInfo.setSealRUY(120);
        SignInfo signInfo = new SignInfo();
        signInfo.setKeyWordInfo(keyWordInfo);
        // getLocationInfos hands back the list the bean writes from, so adding to it is how a
        // location is attached; each entry becomes one locationInfo.
        signInfo.getLocationInfos().add(locationInfo);
        Signatory signatory = new Signatory();
        signatory.setUserId("u1");
        signatory.setAuthorizationTime("20261217");
        signatory.setLocation("127.0.0.1");
        signatory.setSignLocation("Beijing");
        signatory.setSealId("s1");
        signatory.setSignInfo(signInfo);
        return signatory;
    }

    /**
     * Shared by the 1010 and 1011 expectations: keyWordInfo comes before locationInfos, and the
     * int offsets and sizes are printed as plain decimals.
     */
    private static final String SIGN_INFO = "<signInfo><keyWordInfo><keyWord>甲方</keyWord><offsetX>1</offsetX>"
                    + "<offsetY>2</offsetY><sealWith>30</sealWith><sealHeight>40</sealHeight></keyWordInfo>"
                    + "<locationInfos><locationInfo><page>1</page><sealLBX>10</sealLBX><sealLBY>20</sealLBY>"
                    + "<sealRUX>110</sealRUX><sealRUY>120</sealRUY></locationInfo></locationInfos></signInfo>";

    /**
     * Used by both contract tests, since each adds the same signatory().
     */
    private static final String SIGNATORIES = "<signatories><signatory><userID>u1</userID>"
                    + "<authorizationTime>20261217</authorizationTime><location>127.0.0.1</location>"
                    + "<signLocation>Beijing</signLocation><sealId>s1</sealId>" + SIGN_INFO + "</signatory></signatories>";

    @Test
    public void templateContract() {
        Tx1010Request tx = new Tx1010Request();
        tx.setTemplateId("t1");
        // true is written as 1, second after templateId.
        tx.setPlatformSignatory(true);
        tx.setSerialNumber("n1");
        tx.setContractName("c1");
        tx.setSealId("ps1");
        ContractDataItem item = new ContractDataItem();
        item.setContractDataKey("k");
        // The & in the value is escaped like any other text.
        item.setContractDataValue("v&w");
        tx.getContractData().add(item);
        tx.setAttachmentName("a.pdf");
        tx.setAttachmentContentHash("h1");
        tx.getSignatories().add(signatory());
        // Here the written order matches the setter calls; contractData wraps each item in
        // contractDataItem, with the key before the value.
        assertEquals(request("1010", "<templateId>t1</templateId><platformIsSignatory>1</platformIsSignatory>"
                        + "<serialNumber>n1</serialNumber><contractName>c1</contractName><sealId>ps1</sealId>"
                        + "<contractData><contractDataItem><contractDataKey>k</contractDataKey>"
                        + "<contractDataValue>v&amp;w</contractDataValue></contractDataItem></contractData>"
                        + "<attachmentName>a.pdf</attachmentName><attachmentContentHash>h1</attachmentContentHash>"
                        + SIGNATORIES), tx.getRequestString());

        // the attachment name goes only with its hash
        tx.setAttachmentContentHash("");
        // Clearing only the hash drops the attachment name as well; -1 means no attachment text
        // remains.
        assertEquals(-1, tx.getRequestString().indexOf("attachment"));
    }

    @Test
    public void ownFileContract() {
        Tx1011Request tx = new Tx1011Request();
        tx.setSealId("ps1");
        tx.setContractType("t");
        tx.setContractName("c1");
        tx.setContractFile("ZmlsZQ==");
        tx.setSerialNumber("n1");
        // The platform's sign info is wrapped in platformSignInfo around a full signInfo element;
        // platformIsSignatory still reads 0, so it is not derived from sealId or this field.
        tx.setPlatformSignInfo(signatory().getSignInfo());
        tx.getSignatories().add(signatory());
        assertEquals(request("1011", "<platformIsSignatory>0</platformIsSignatory><serialNumber>n1</serialNumber>"
                        + "<contractFile>ZmlsZQ==</contractFile><contractName>c1</contractName>"
                        + "<contractType>t</contractType><sealId>ps1</sealId>"
                        + "<platformSignInfo>" + SIGN_INFO + "</platformSignInfo>" + SIGNATORIES), tx.getRequestString());
    }

    @Test
    public void contractDownload() {
        Tx1019Request tx = new Tx1019Request();
        tx.setContractId("c1");
        assertEquals(request("1019", "<contractId>c1</contractId>"), tx.getRequestString());
    }

    @Test
    public void identityChecks() {
        Tx2002Request images = new Tx2002Request();
        images.setSelfieData("c2VsZg==");
        images.setIdentificationImage("aWQ=");
        images.setIdentificationNumber("110101");
        images.setIdType("0");
        images.setPersonName("Zhang");
        assertEquals(request("2002", "<personName>Zhang</personName><IdType>0</IdType>"
                        + "<IdentificationNumber>110101</IdentificationNumber><identificationImage>aWQ=</identificationImage>"
                        + "<selfieData>c2VsZg==</selfieData>"), images.getRequestString());

        Tx2003Request redirect = new Tx2003Request();
        redirect.setRedirectUrl("https://example.com/?a=1&b=2");
        // The & between query parameters is escaped; /, ? and = pass through unchanged.
        assertEquals(request("2003", "<redirectUrl>https://example.com/?a=1&amp;b=2</redirectUrl>"),
                        redirect.getRequestString());

        Tx2004Request result = new Tx2004Request();
        result.setBizToken("tok");
        assertEquals(request("2004", "<bizToken>tok</bizToken>"), result.getRequestString());

        Tx2005Request authorisation = new Tx2005Request();
        authorisation.setFirmName("F");
        authorisation.setFirmIdNumber("91");
        authorisation.setFirmIdType("8");
        authorisation.setIdentificationNumber("110101");
        authorisation.setIdType("0");
        authorisation.setPersonName("Zhang");
        // Person fields come first, then the firm fields as type, number, name.
        assertEquals(request("2005", "<personName>Zhang</personName><IdType>0</IdType>"
                        + "<IdentificationNumber>110101</IdentificationNumber><firmIdType>8</firmIdType>"
                        + "<firmIdNumber>91</firmIdNumber><firmName>F</firmName>"), authorisation.getRequestString());
    }

}
