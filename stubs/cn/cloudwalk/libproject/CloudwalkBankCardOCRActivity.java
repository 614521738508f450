// Stand-in for the CloudWalk OCR SDK's bank-card scan screen, which no registry serves. It
// refuses the LICENCE it is given, so it never scans.
package cn.cloudwalk.libproject;

public class CloudwalkBankCardOCRActivity extends LicenceRefusal {
}
