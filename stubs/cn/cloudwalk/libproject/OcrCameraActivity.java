// Stand-in for the CloudWalk OCR SDK's ID-card camera, which no registry serves. It refuses the
// LICENCE it is given, so it never captures.
package cn.cloudwalk.libproject;

public class OcrCameraActivity extends LicenceRefusal {
    public static final String FILEPATH_KEY = "filepath";
}
