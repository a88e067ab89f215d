/*
 * Logs in to a device through LoginModule, then, for each face group that findGroupInfo returns,
 * queries the group's person records and adds one person whose photo is read from a local file.
 * login must succeed before startFaceRecognition, because main returns early otherwise. main then
 * parks its thread on a latch to keep the process running.
 */
package com.draroren.demo.frame;

import com.draroren.demo.module.FaceRecognitionModule;
import com.draroren.demo.module.LoginModule;
import com.draroren.lib.NetSDKLib;
import com.sun.jna.Memory;
import com.sun.jna.Pointer;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.concurrent.CountDownLatch;

public class FaceRecognition{

    /**
     * The device address can be overridden with the "ip" system property; port and credentials are
     * fixed.
     */
    private String              m_strIp          = System.getProperty("ip", "192.168.31.219");
    private int                 m_nPort          = 37777;
    private String              m_strUser        = "admin";
    private String              m_strPassword    = "YOUR_PASSWORD";

    public static final NetSDKLib netSdk          = NetSDKLib.NETSDK_INSTANCE;
    private NetSDKLib.LLong       loginHandle     = new NetSDKLib.LLong(0);
    private static NetSDKLib.LLong lFaceHandle  = new NetSDKLib.LLong(0);
    // 设备信息
    private NetSDKLib.NET_DEVICEINFO_Ex deviceInfo = new NetSDKLib.NET_DEVICEINFO_Ex();

    public FaceRecognition() {

    }

    public boolean login() {
        //初始化
        LoginModule.init(new NetSDKLib.fDisConnect() {
            @Override
            public void invoke(NetSDKLib.LLong lLoginID, String pchDVRIP, int nDVRPort, Pointer dwUser) {

            }
        }, null);
        boolean isOk = LoginModule.login(m_strIp,m_nPort, m_strUser, m_strPassword);
        if(!isOk){
            System.out.println("Login failed");
        }
        return isOk;
    }

    public void startFaceRecognition() throws Exception {
        NetSDKLib.NET_FACERECONGNITION_GROUP_INFO[] groups = FaceRecognitionModule.findGroupInfo("");
        for (NetSDKLib.NET_FACERECONGNITION_GROUP_INFO groupInfo: groups) {
            String groupId = new String(groupInfo.szGroupId);
            // The count returned by the search is used as the fetch size, starting at offset 0.
            int total = FaceRecognitionModule.startFindPerson(groupId, false, "", false, "", "", 0, 0, "");
            NetSDKLib.NET_FIND_RECORD_FACERECONGNITION[] faceInfo = FaceRecognitionModule.doFindPerson(0, total);
            // The photo path comes from the "image" system property, and the file is read again
            // for each group.
            byte[] data = Files.readAllBytes(Paths.get(System.getProperty("image", "/Users/demo/Downloads/test.jpg")));
            // The photo is copied into native memory, sized exactly to the file's length, so the
            // SDK can read it.
            Memory image = new Memory(data.length);
            image.write(0, data, 0, data.length);
            boolean isOk = FaceRecognitionModule.addPerson(groupId, image, new String("甩锅你好".getBytes(), "GBK"), 100, false, "", 1, "51111111111");
            System.out.println("add person ok: " + isOk);
        }
    }

    public void stopFaceRecognition(){
        FaceRecognitionModule.stopRealLoadPicture(lFaceHandle);
    }

    public void logout(){
        LoginModule.logout();
        // The JVM is terminated right after logout, so no caller code runs after this.
        System.exit(0);
    }

    public static void main(String[] args) throws Exception {
        FaceRecognition demo = new FaceRecognition();
        if (!demo.login()) return;
        demo.startFaceRecognition();

        CountDownLatch latch = new CountDownLatch(1);
        // Nothing shown counts the latch down, so this blocks the main thread indefinitely.
        latch.await();
    }
}
