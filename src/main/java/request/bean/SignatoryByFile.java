package request.bean;

/**
 * 签署方
 * 
 */
public class SignatoryByFile extends Signatory  {

}
