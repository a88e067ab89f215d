/*
 * Sets the device properties, then logs in and starts recognition twice, setting device.password
 * only before the second round. The assertion expects exactly one person in group 2, so the first
 * round must add none.
 */
package com.draroren.demo.frame;

import com.draroren.demo.module.FaceRecognitionModule;

public class FaceRecognitionTest {

    public void testAddsPersonToEveryGroupOnlyAfterLogin() throws Exception {
        System.setProperty("ip", "127.0.0.1");
        System.setProperty("device.groups", "1,2");
        System.setProperty("image", "pom.xml");
        FaceRecognition demo = new FaceRecognition();
        demo.login();
        demo.startFaceRecognition();
        System.setProperty("device.password", "YOUR_PASSWORD");
        demo.login();
        demo.startFaceRecognition();
        // Checked only when the JVM runs with assertions enabled (-ea).
        assert FaceRecognitionModule.startFindPerson("2", false, "", false, "", "", 0, 0, "") == 1;
    }
}
