// Stand-in for the face recognition device and its SDK: 127.0.0.1, user admin, password -Ddevice.password,
// groups -Ddevice.groups (default 1). Keeps persons by group, searches by group only, loads no pictures.
package com.draroren.lib;

import com.sun.jna.IntegerType;
import com.sun.jna.Memory;
import com.sun.jna.Pointer;

import java.util.*;

public class NetSDKLib {

    public static final NetSDKLib NETSDK_INSTANCE = new NetSDKLib();

    private Map<String, List<NET_FIND_RECORD_FACERECONGNITION>> m_groups = new LinkedHashMap<>();
    private Set<LLong> m_logins = new HashSet<>();
    private long m_nLastLogin;

    public static class LLong extends IntegerType {
        public LLong(long value) {
            super(8, value);
        }
    }

    public static class NET_DEVICEINFO_Ex {}

    public interface fDisConnect {
        void invoke(LLong lLoginID, String pchDVRIP, int nDVRPort, Pointer dwUser);
    }

    public static class NET_FACERECONGNITION_GROUP_INFO {
        public byte[] szGroupId;
    }

    public static class NET_FIND_RECORD_FACERECONGNITION {
        public String szPersonName;
    }

    public boolean CLIENT_Init(fDisConnect disConnect, Pointer dwUser) {
        for (String szGroupId : System.getProperty("device.groups", "1").split(",")) {
            m_groups.putIfAbsent(szGroupId, new ArrayList<>());
        }
        return true;
    }

    public LLong CLIENT_Login(String ip, int port, String user, String password) {
        if (!ip.equals("127.0.0.1") || !user.equals("admin") || !password.equals(System.getProperty("device.password"))) {
            return new LLong(0);
        }
        LLong lLoginID = new LLong(++m_nLastLogin);
        m_logins.add(lLoginID);
        return lLoginID;
    }

    public boolean CLIENT_Logout(LLong lLoginID) {
        return m_logins.remove(lLoginID);
    }

    public NET_FACERECONGNITION_GROUP_INFO[] CLIENT_FindGroupInfo(LLong lLoginID, String groupId) {
        return m_groups.keySet().stream().filter(szGroupId -> m_logins.contains(lLoginID) && (groupId.isEmpty() || groupId.equals(szGroupId))).map(szGroupId -> {
            NET_FACERECONGNITION_GROUP_INFO info = new NET_FACERECONGNITION_GROUP_INFO();
            info.szGroupId = szGroupId.getBytes();
            return info;
        }).toArray(NET_FACERECONGNITION_GROUP_INFO[]::new);
    }

    public boolean CLIENT_AddPerson(LLong lLoginID, String groupId, Memory image, String personName, Object... details) {
        NET_FIND_RECORD_FACERECONGNITION person = new NET_FIND_RECORD_FACERECONGNITION();
        person.szPersonName = personName;
        List<NET_FIND_RECORD_FACERECONGNITION> persons = m_groups.get(m_logins.contains(lLoginID) ? groupId : null);
        return persons != null && persons.add(person);
    }

    public List<NET_FIND_RECORD_FACERECONGNITION> CLIENT_FindPerson(LLong lLoginID, String groupId, Object... conditions) {
        return new ArrayList<>(m_groups.getOrDefault(m_logins.contains(lLoginID) ? groupId : null, new ArrayList<>()));
    }

    public boolean CLIENT_StopLoadPic(LLong lAttachHandle) {
        // Gives false for every handle in this stub, whereas the native SDK call returns true when
        // it stops a live picture attachment.
        return false;
    }
}
