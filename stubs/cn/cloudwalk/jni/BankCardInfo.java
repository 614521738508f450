// Stand-in for the CloudWalk OCR SDK's bank-card result, which no registry serves.
package cn.cloudwalk.jni;

public class BankCardInfo {
    public String cardNum;
    public String bankName;
    public String cardName;
    public String cardType;
}
