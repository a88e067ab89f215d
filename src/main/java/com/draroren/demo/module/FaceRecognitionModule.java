/*
 * Static wrappers over the shared netsdk that pass LoginModule's m_hLoginHandle, so each call uses
 * whatever handle the last login stored. startFindPerson runs a search and keeps the result list
 * in m_persons. doFindPerson then pages through that saved list without asking the device again.
 */
package com.draroren.demo.module;

import com.draroren.lib.NetSDKLib.*;
import com.sun.jna.Memory;

import java.util.List;

import static com.draroren.demo.module.LoginModule.*;

public class FaceRecognitionModule {

    /**
     * Null until the first startFindPerson call, so doFindPerson needs that call first; each later
     * search replaces the list.
     */
    private static List<NET_FIND_RECORD_FACERECONGNITION> m_persons;

    public static NET_FACERECONGNITION_GROUP_INFO[] findGroupInfo(String groupId) {
        return netsdk.CLIENT_FindGroupInfo(m_hLoginHandle, groupId);
    }

    public static int startFindPerson(String groupId, boolean isStartBirthday, String startTime, boolean isEndBirthday, String endTime, String personName, int sex, int idType, String idNo) {
        m_persons = netsdk.CLIENT_FindPerson(m_hLoginHandle, groupId, isStartBirthday, startTime, isEndBirthday, endTime, personName, sex, idType, idNo);
        return m_persons.size();
    }

    /**
     * Slices the saved list with subList. With 5 persons, (3, 2) returns entries 3 and 4, while
     * (4, 2) throws IndexOutOfBoundsException because the end index 6 exceeds the size.
     */
    public static NET_FIND_RECORD_FACERECONGNITION[] doFindPerson(int beginNum, int count) {
        return m_persons.subList(beginNum, beginNum + count).toArray(new NET_FIND_RECORD_FACERECONGNITION[0]);
    }

    public static boolean addPerson(String groupId, Memory memory, String personName, int sex, boolean isBirthday, String birthday, int idType, String idNo) {
        return netsdk.CLIENT_AddPerson(m_hLoginHandle, groupId, memory, personName, sex, isBirthday, birthday, idType, idNo);
    }

    public static boolean stopRealLoadPicture(LLong lAttachHandle) {
        return netsdk.CLIENT_StopLoadPic(lAttachHandle);
    }
}
