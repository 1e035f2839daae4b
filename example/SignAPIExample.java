/**
 * 调用示例：从 ./APIConfig 初始化，发送 9999 心跳与 1003 印模创建，打印应答
 * 用法：java ... example/SignAPIExample.java userId imagePath
 */
import constant.APIToolKitException;
import request.Tx1003Request;
import request.Tx9999Request;
import service.SignAPI;
import util.FileHelper;

public class SignAPIExample {

    public static void main(String[] args) throws Exception {
        try {
            // initAPI must succeed before any send; SignAPITest expects a send after a failed init
            // to throw 810016.
            SignAPI.initAPI(null);

            // 心跳
            System.out.println(SignAPI.sendMessageAndGetResult(new Tx9999Request()));

            // 创建印模
            Tx1003Request tx1003Request = new Tx1003Request();
            // Missing arguments throw ArrayIndexOutOfBoundsException, which the catch below does
            // not handle, so it leaves main.
            tx1003Request.setUserId(args[0]);
            // readFile returns the image as Base64 text (see FileHelperTest), which is then sent
            // as imageData.
            tx1003Request.setImageData(FileHelper.readFile(args[1]));
            System.out.println(SignAPI.sendMessageAndGetResult(tx1003Request));
        } catch (APIToolKitException e) {
            System.out.println(e.getMessage());
        }
    }

}
