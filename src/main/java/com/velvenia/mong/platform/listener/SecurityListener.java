package com.velvenia.mong.platform.listener;

import com.velvenia.mong.platform.event.GroupCreateEvent;
import com.velvenia.mong.platform.event.GroupDeletedEvent;
import com.velvenia.mong.platform.event.GroupUpdateEvent;
import com.velvenia.mong.platform.event.RoleCreateEvent;
import com.velvenia.mong.platform.event.RoleDeletedEvent;
import com.velvenia.mong.platform.event.RoleUpdateEvent;
import com.velvenia.mong.platform.event.UserCreateEvent;
import com.velvenia.mong.platform.event.UserDeletedEvent;
import com.velvenia.mong.platform.event.UserUpdateEvent;

import java.rmi.RemoteException;

/**
 * SecurityListener
 * 
 */
public interface SecurityListener extends BaseListener {

    /**
     * on user created
     * 
     * @param event
     * @throws RemoteException
     */
    public void userCreated(UserCreateEvent event) throws RemoteException;

    /**
     * on user updated
     * 
     * @param event
     * @throws RemoteException
     */
    public void userUpdated(UserUpdateEvent event) throws RemoteException;

    /**
     * on user deleted
     * 
     * @param event
     * @throws RemoteException
     */
    public void userDeleted(UserDeletedEvent event) throws RemoteException;

    /**
     * on role created
     * 
     * @param event
     * @throws RemoteException
     */
    public void roleCreated(RoleCreateEvent event) throws RemoteException;

    /**
     * on role updated
     * 
     * @param event
     * @throws RemoteException
     */
    public void roleUpdated(RoleUpdateEvent event) throws RemoteException;

    /**
     * on role deleted
     * 
     * @param event
     * @throws RemoteException
     */
    public void roleDeleted(RoleDeletedEvent event) throws RemoteException;

    /**
     * on group created
     * 
     * @param event
     * @throws RemoteException
     */
    public void groupCreated(GroupCreateEvent event) throws RemoteException;

    /**
     * on group updated
     * 
     * @param event
     * @throws RemoteException
     */
    public void groupUpdated(GroupUpdateEvent event) throws RemoteException;

    /**
     * on group deleted
     * 
     * @param event
     * @throws RemoteException
     */
    public void groupDeleted(GroupDeletedEvent event) throws RemoteException;
}
