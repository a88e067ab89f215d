/*
 * Holds the SDK instance and the login handle that every module shares. Login overwrites the
 * handle, and zero marks a failed login.
 */
package com.draroren.demo.module;

import com.draroren.lib.NetSDKLib;
import com.sun.jna.Pointer;

public class LoginModule {

    public static NetSDKLib netsdk = NetSDKLib.NETSDK_INSTANCE;
    public static NetSDKLib.LLong m_hLoginHandle = new NetSDKLib.LLong(0);

    public static boolean init(NetSDKLib.fDisConnect disConnect, Pointer dwUser) {
        return netsdk.CLIENT_Init(disConnect, dwUser);
    }

    public static boolean login(String ip, int port, String user, String password) {
        m_hLoginHandle = netsdk.CLIENT_Login(ip, port, user, password);
        return m_hLoginHandle.longValue() != 0;
    }

    /**
     * Leaves m_hLoginHandle unchanged, so later module calls still pass the old handle.
     */
    public static boolean logout() {
        return netsdk.CLIENT_Logout(m_hLoginHandle);
    }
}
