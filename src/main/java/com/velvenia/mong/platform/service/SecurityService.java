package com.velvenia.mong.platform.service;

import com.velvenia.metaone.mgr.exception.MOException;
import com.velvenia.metaone.mgr.exception.MOExistedException;
import com.velvenia.metaone.mgr.exception.MONotFoundException;
import com.velvenia.metaone.mgr.exception.MoDBException;
import com.velvenia.metaone.mgr.exception.MoTimeoutException;
import com.velvenia.metaone.mgr.exception.ValidationException;
import com.velvenia.metaone.sm.exception.SMException;
import com.velvenia.mong.platform.domain.query.Criteria;
import com.velvenia.mong.platform.domain.sort.ProtoSort;
import com.velvenia.mong.platform.exception.AttributeNotFoundException;
import com.velvenia.mong.platform.exception.NoPrivilegeException;
import com.velvenia.mong.platform.exception.PasswordInvalidException;
import com.velvenia.mong.platform.exception.SessionException;
import com.velvenia.mong.platform.um.DataPrivilege;
import com.velvenia.mong.platform.um.Group;
import com.velvenia.mong.platform.um.Privilege;
import com.velvenia.mong.platform.um.Role;
import com.velvenia.mong.platform.um.User;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.Collection;
import java.util.List;

/**
 * Security Service
 */
public interface SecurityService extends Remote{
	// basic methods for security

	/**
	 * creates user with associated groups and roles
	 * 
	 * @param user
	 *            User object
	 * @param groups
	 *            groups associated with user
	 * @param roles
	 *            roles associated with user
	 * @return user
	 * 
	 * @throws RemoteException
	 * @throws MoTimeoutException
	 * @throws SessionException
	 * @throws ValidationException
	 * @throws MoDBException
	 * @throws MOExistedException
	 * @throws NoPrivilegeException
	 * @throws MONotFoundException 
	 */
	public User createUser(User user, Collection<Group> groups,
			Collection<Role> roles) throws RemoteException, MoTimeoutException, SessionException, ValidationException,
			MoDBException, MOExistedException, NoPrivilegeException, MOException, MONotFoundException;

	/**
	 * creates user
	 * 
	 * @param user
	 *            User object
	 * @return user
	 * 
	 * @throws RemoteException
	 * @throws MoTimeoutException
	 * @throws SessionException
	 * @throws ValidationException
	 * @throws MoDBException
	 * @throws MOExistedException
	 * @throws NoPrivilegeException
	 */
	public User createUser(User user) throws RemoteException, MoTimeoutException, SessionException, ValidationException,
			MoDBException, MOExistedException, NoPrivilegeException, MOException;

	/**
	 * creates user with associated groups
	 * 
	 * @param user
	 *            User object
	 * @param groupIds
	 *            IDs of groups associated with user
	 * @return user
	 * 
	 * @throws RemoteException
	 * @throws MoTimeoutException
	 * @throws SessionException
	 * @throws ValidationException
	 * @throws MoDBException
	 * @throws MOExistedException
	 * @throws NoPrivilegeException
	 * @throws MONotFoundException 
	 */
	public User createUserWithGroups(User user, Collection<Long> groupIds) throws RemoteException, MoTimeoutException, SessionException,
			ValidationException, MoDBException, MOExistedException, NoPrivilegeException, MOException, MONotFoundException;

	/**
	 * creates user with associated roles
	 * 
	 * @param user
	 *            user object
	 * @param roleIds
	 *            IDs of roles associated with user
	 * @return user
	 * 
	 * @throws RemoteException
	 * @throws MoTimeoutException
	 * @throws SessionException
	 * @throws ValidationException
	 * @throws MoDBException
	 * @throws MOExistedException
	 * @throws NoPrivilegeException
	 * @throws MONotFoundException 
	 */
	public User createUserWithRoles(User user, Collection<Long> roleIds) throws RemoteException, MoTimeoutException, SessionException,
			ValidationException, MoDBException, MOExistedException, NoPrivilegeException, MOException, MONotFoundException;

	/**
	 * creates user with associated groups and roles
	 * 
	 * @param user
	 *            user object
	 * @param groupIds
	 *            IDs of groups associated with user
	 * @param roleIds
	 *            IDs of roles associated with user
	 * @return user
	 * 
	 * @throws RemoteException
	 * @throws MoTimeoutException
	 * @throws SessionException
	 * @throws ValidationException
	 * @throws MoDBException
	 * @throws MOExistedException
	 * @throws NoPrivilegeException
	 * @throws MONotFoundException 
	 */
	public User createUserById(User user, Collection<Long> groupIds,
			Collection<Long> roleIds) throws RemoteException, MoTimeoutException, SessionException, ValidationException,
			MoDBException, MOExistedException, NoPrivilegeException, MOException, MONotFoundException;

	/**
	 * update personal information of a user
	 * 
	 * @param user
	 *            user to be updated
	 * 
	 * @throws RemoteException
	 * @throws MoTimeoutException
	 * @throws SessionException
	 * @throws ValidationException
	 * @throws MoDBException
	 * @throws MONotFoundException 
	 */
	public void updateUserInfo(User user) throws RemoteException, MoTimeoutException, SessionException, ValidationException,
			MoDBException, MOException, MONotFoundException;

	/**
	 * update personal information of a group
	 * 
	 * @param group
	 *            group to be updated
	 * 
	 * @throws RemoteException
	 * @throws MONotFoundException 
	 * @throws MoDBException 
	 * @throws ValidationException 
	 * @throws SessionException 
	 * @throws MoTimeoutException 
	 * @throws NoPrivilegeException 
	 * @throws MOException 
	 */
	public void updateGroupInfo(Group group) throws RemoteException, MoTimeoutException, SessionException, ValidationException,
			MoDBException, MOException, MONotFoundException, NoPrivilegeException;

	/**
	 * update personal information of a role
	 * 
	 * @param role
	 *            role to be updated
	 * 
	 * @throws RemoteException
	 * @throws MONotFoundException 
	 * @throws MoDBException 
	 * @throws ValidationException 
	 * @throws SessionException 
	 * @throws MoTimeoutException 
	 * @throws NoPrivilegeException 
	 * @throws MOException 
	 */
	public void updateRoleInfo(Role role) throws RemoteException, MoTimeoutException, SessionException, ValidationException,
			MoDBException, MOException, MONotFoundException, NoPrivilegeException;

	/**
	 * update a user
	 * 
	 * @param user
	 *            user to be updated
	 * 
	 * @throws RemoteException
	 * @throws MONotFoundException 
	 * @throws MoDBException 
	 * @throws ValidationException 
	 * @throws SessionException 
	 * @throws MoTimeoutException 
	 * @throws NoPrivilegeException 
	 * @throws MOException 
	 */
	public void updateUser(User user) throws RemoteException, MoTimeoutException, SessionException, ValidationException,
			MoDBException, MOException, MONotFoundException, NoPrivilegeException;

	/**
	 * updates a use with associated roles
	 * 
	 * @param user
	 *            user to be updated
	 * @param roleIds
	 *            role IDs associated with user
	 * 
	 * @throws RemoteException
	 * @throws MONotFoundException 
	 * @throws MoDBException 
	 * @throws ValidationException 
	 * @throws SessionException 
	 * @throws MoTimeoutException 
	 * @throws NoPrivilegeException 
	 * @throws MOException 
	 */
	public void updateUserWithRoles(User user, Collection<Long> roleIds) throws RemoteException, MoTimeoutException, SessionException,
			ValidationException, MoDBException, MOException, MONotFoundException, NoPrivilegeException;

	/**
	 * updates a user with associated groups
	 * 
	 * @param user
	 *            user to be updated
	 * @param groupIds
	 *            group IDs associated with user
	 * 
	 * @throws RemoteException
	 * @throws MONotFoundException 
	 * @throws MoDBException 
	 * @throws ValidationException 
	 * @throws SessionException 
	 * @throws MoTimeoutException 
	 * @throws NoPrivilegeException 
	 * @throws MOException 
	 */
	public void updateUserWithGroups(User user, Collection<Long> groupIds) throws RemoteException, MoTimeoutException, SessionException,
			ValidationException, MoDBException, MOException, MONotFoundException, NoPrivilegeException;

	/**
	 * updates a user with associated groups and roles
	 * 
	 * @param user
	 *            user to be updated
	 * @param groups
	 *            groups associated with user
	 * @param roles
	 *            roles associated with user
	 * 
	 * @throws RemoteException
	 * @throws MONotFoundException 
	 * @throws MoDBException 
	 * @throws ValidationException 
	 * @throws SessionException 
	 * @throws MoTimeoutException 
	 * @throws NoPrivilegeException 
	 * @throws MOException 
	 */
	public void updateUser(User user, Collection<Group> groups, Collection<Role> roles)
			throws RemoteException, MoTimeoutException, SessionException, ValidationException, MoDBException, MOException, MONotFoundException, NoPrivilegeException;

	/**
	 * updates a user with associated groups and roles
	 * 
	 * @param user
	 *            user to be updated
	 * @param groupIds
	 *            group IDs associated with user
	 * @param roleIds
	 *            role IDs associated with user
	 * 
	 * @throws RemoteException
	 * @throws MONotFoundException 
	 * @throws MoDBException 
	 * @throws ValidationException 
	 * @throws SessionException 
	 * @throws MoTimeoutException 
	 * @throws NoPrivilegeException 
	 * @throws MOException 
	 */
	public void updateUserById(final User user, final Collection<Long> groupIds, final Collection<Long> roleIds)
			throws RemoteException, MoTimeoutException, SessionException, ValidationException, MoDBException, MOException, MONotFoundException, NoPrivilegeException;

	/**
	 * deletes a user
	 * 
	 * @param id
	 *            id of user to be deleted
	 * 
	 * @throws RemoteException
	 * @throws MONotFoundException 
	 * @throws NoPrivilegeException 
	 * @throws MoDBException 
	 * @throws ValidationException 
	 * @throws SessionException 
	 * @throws MoTimeoutException 
	 * @throws MOException 
	 */
	public void deleteUser(long id) throws RemoteException, MoTimeoutException, SessionException, ValidationException, MoDBException,
			MOException, MONotFoundException, NoPrivilegeException;

	/**
	 * gets a user by its ID
	 * 
	 * @param id
	 *            user id
	 * @return user
	 * 
	 * @throws RemoteException
	 * @throws MONotFoundException 
	 * @throws NoPrivilegeException 
	 * @throws MoDBException 
	 * @throws ValidationException 
	 * @throws SessionException 
	 * @throws MoTimeoutException 
	 * @throws MOException 
	 */
	public User getUser(long id) throws RemoteException, MoTimeoutException, SessionException, ValidationException, MoDBException,
			MOException, MONotFoundException, NoPrivilegeException;

	/**
	 * gets a user by its name
	 * 
	 * @param name
	 *            user name
	 * @return user
	 * 
	 * @throws RemoteException
	 * @throws NoPrivilegeException 
	 * @throws MoDBException 
	 * @throws ValidationException 
	 * @throws SessionException 
	 * @throws MoTimeoutException 
	 * @throws MOException 
	 */
	public User getUser(String name) throws RemoteException, MoTimeoutException, SessionException, ValidationException,
			MoDBException, MOException, NoPrivilegeException;

	/**
	 * modifies password of a user,actually  update password information of a user
	 * 
	 * @param id
	 *            user id
	 * @param oldPassword
	 *            old password
	 * @param password
	 *            new password
	 * 
	 * @throws RemoteException
	 * @throws MONotFoundException 
	 * @throws MoDBException 
	 * @throws ValidationException 
	 * @throws SessionException 
	 * @throws MoTimeoutException 
	 * @throws MOException 
	 * @throws PasswordInvalidException 
	 */
	public void modifyPassword(long id, String oldPassword, String password)
			throws RemoteException, MoTimeoutException, SessionException, ValidationException, MoDBException, MOException, MONotFoundException, PasswordInvalidException;

	/**
	 * gets all users
	 * 
	 * @return Collection of users
	 * 
	 * @throws RemoteException
	 * @throws MoTimeoutException
	 * @throws SessionException
	 * @throws ValidationException
	 * @throws MoDBException
	 * @throws MOException
	 */
	public List<User> getAllUsers() throws RemoteException, MoTimeoutException, SessionException, ValidationException, MoDBException, MOException;

	/**
	 * gets all users
	 * 
	 * @return Collection of users
	 * 
	 * @throws RemoteException
	 * @throws MoTimeoutException
	 * @throws SessionException
	 * @throws ValidationException
	 * @throws MoDBException
	 * @throws MOException
	 */
	public List<User> getAllUsers(int offset, int size) throws RemoteException, MoTimeoutException, SessionException, ValidationException,
			MoDBException, MOException;

	/**
	 * creates group with associated users and roles
	 * 
	 * @param group
	 *            group object
	 * @param users
	 *            users associated with group
	 * @param roles
	 *            roles associated with group
	 * @return group
	 * 
	 * @throws RemoteException
	 * @throws MONotFoundException 
	 * @throws MoDBException 
	 * @throws ValidationException 
	 * @throws SessionException 
	 * @throws MoTimeoutException 
	 * @throws MOExistedException 
	 * @throws NoPrivilegeException 
	 * @throws MOException 
	 */
	public Group createGroup(Group group, Collection<User> users,
			Collection<Role> roles) throws RemoteException, MoTimeoutException, SessionException, ValidationException,
			MoDBException, MOExistedException, NoPrivilegeException, MOException, MONotFoundException;

	/**
	 * creates group
	 * 
	 * @param group
	 *            group object
	 * @return group
	 * 
	 * @throws RemoteException
	 * @throws MoDBException 
	 * @throws ValidationException 
	 * @throws SessionException 
	 * @throws MoTimeoutException 
	 * @throws MOExistedException 
	 * @throws NoPrivilegeException 
	 * @throws MOException 
	 */
	public Group createGroup(Group group) throws RemoteException, MoTimeoutException, SessionException, ValidationException,
			MoDBException, MOExistedException, NoPrivilegeException, MOException;

	/**
	 * creates group with associated users
	 * 
	 * @param group
	 *            group object
	 * @param userIds
	 *            IDs of users associated with group
	 * 
	 * @return group
	 * 
	 * @throws RemoteException
	 * @throws MoTimeoutException
	 * @throws SessionException
	 * @throws ValidationException
	 * @throws MoDBException
	 * @throws MOExistedException
	 * @throws NoPrivilegeException
	 * @throws MONotFoundException 
	 */
	public Group createGroupWithUsers(Group group, Collection<Long> userIds) throws RemoteException, MoTimeoutException, SessionException,
			ValidationException, MoDBException, MOExistedException, NoPrivilegeException, MOException, MONotFoundException;

	/**
	 * creates group with associated roles
	 * 
	 * @param group
	 *            group object
	 * @param roleIds
	 *            ids of roles associated with group
	 * @return group
	 * 
	 * @throws RemoteException
	 * @throws MoTimeoutException
	 * @throws SessionException
	 * @throws ValidationException
	 * @throws MoDBException
	 * @throws MOExistedException
	 * @throws NoPrivilegeException
	 * @throws MONotFoundException 
	 */
	public Group createGroupWithRoles(Group group,Collection<Long> roleIds) throws RemoteException, MoTimeoutException, SessionException,
			ValidationException, MoDBException, MOExistedException, NoPrivilegeException, MOException, MONotFoundException;

	/**
	 * create group with associated users and roles
	 * 
	 * @param group
	 *            group to be created
	 * @param userIds
	 *            user IDs associated with group
	 * @param roleIds
	 *            role IDs associated with group
	 * 
	 * @throws RemoteException
	 * @throws MONotFoundException 
	 * @throws MoDBException 
	 * @throws ValidationException 
	 * @throws SessionException 
	 * @throws MoTimeoutException 
	 * @throws MOExistedException 
	 * @throws NoPrivilegeException 
	 * @throws MOException 
	 */
	public Group createGroupById(Group group, Collection<Long> userIds,
			Collection<Long> roleIds) throws RemoteException, MoTimeoutException, SessionException, ValidationException,
			MoDBException, MOExistedException, NoPrivilegeException, MOException, MONotFoundException;

	/**
	 * updates a group with associated users
	 * 
	 * @param group
	 *            group to be updated
	 * @param userIds
	 *            user IDs associated with group
	 * 
	 * @throws RemoteException
	 * @throws MONotFoundException 
	 * @throws MoDBException 
	 * @throws ValidationException 
	 * @throws SessionException 
	 * @throws MoTimeoutException 
	 * @throws MOExistedException 
	 * @throws NoPrivilegeException 
	 * @throws MOException 
	 */
	public void updateGroupWithUsers(Group group, Collection<Long> userIds) throws RemoteException, MoTimeoutException, SessionException,
			ValidationException, MoDBException, MOExistedException, NoPrivilegeException, MOException, MONotFoundException;
 
	/**
	 * updates a group with associated roles
	 * 
	 * @param group
	 *            group to be updated
	 * @param roleIds
	 *            role IDs associated with group
	 * 
	 * @throws RemoteException
	 * @throws MONotFoundException 
	 * @throws MoDBException 
	 * @throws ValidationException 
	 * @throws SessionException 
	 * @throws MoTimeoutException 
	 * @throws MOExistedException 
	 * @throws NoPrivilegeException 
	 * @throws MOException 
	 */
	public void updateGroupWithRoles(Group group, Collection<Long> roleIds) throws RemoteException, MoTimeoutException, SessionException,
			ValidationException, MoDBException, MOExistedException, NoPrivilegeException, MOException, MONotFoundException;

	/**
	 * updates a group with associated users and roles
	 * 
	 * @param group
	 *            group to be updated
	 * @param users
	 *            users associated with group
	 * @param roles
	 *            roles associated with group
	 * 
	 * @throws RemoteException
	 * @throws MONotFoundException 
	 * @throws MoDBException 
	 * @throws ValidationException 
	 * @throws SessionException 
	 * @throws MoTimeoutException 
	 * @throws MOExistedException 
	 * @throws NoPrivilegeException 
	 * @throws MOException 
	 */
	public void updateGroup(Group group, Collection<User> users,
			Collection<Role> roles) throws RemoteException, MoTimeoutException, SessionException, ValidationException,
			MoDBException, MOExistedException, NoPrivilegeException, MOException, MONotFoundException;

	/**
	 * updates a group with associated users and roles
	 * 
	 * @param group
	 *            group to be updated
	 * @param userIds
	 *            user IDs associated with group
	 * @param roleIds
	 *            role IDs associated with group
	 * 
	 * @throws RemoteException
	 * @throws MONotFoundException 
	 * @throws MoDBException 
	 * @throws ValidationException 
	 * @throws SessionException 
	 * @throws MoTimeoutException 
	 * @throws MOExistedException 
	 * @throws NoPrivilegeException 
	 * @throws MOException 
	 */
	public void updateGroupById(final Group group,final Collection<Long> userIds,final Collection<Long> roleIds)
			throws RemoteException, MoTimeoutException, SessionException, ValidationException, MoDBException, MOExistedException, NoPrivilegeException, MOException, MONotFoundException;

	/**
	 * deletes a group by its ID
	 * 
	 * @param id
	 *            group id
	 * 
	 * @throws RemoteException
	 * @throws MONotFoundException 
	 * @throws NoPrivilegeException 
	 * @throws MoDBException 
	 * @throws ValidationException 
	 * @throws SessionException 
	 * @throws MoTimeoutException 
	 * @throws MOException 
	 */
	public void deleteGroup(long id) throws RemoteException, MoTimeoutException, SessionException, ValidationException, MoDBException, NoPrivilegeException, MOException,
			MONotFoundException;

	/**
	 * gets a group by its ID
	 * 
	 * @param id
	 *            group id
	 * @return group
	 * @throws MONotFoundException 
	 * @throws NoPrivilegeException 
	 * @throws MOException 
	 * 
	 * @throws RemoteException
	 * @throws MoTimeoutException
	 * @throws SessionException
	 * @throws ValidationException
	 * @throws MoDBException
	 */
	public Group getGroup(long id) throws RemoteException, MoTimeoutException, SessionException, ValidationException, MoDBException,
			MOException, MONotFoundException, NoPrivilegeException;

	/**
	 * Gets a user group by group name and parent.
	 * 
	 * @param name
	 *            group name
	 * @param parent
	 *            parent group id
	 * @return a particular group
	 * @throws NoPrivilegeException 
	 * @throws MOException 
	 * @throws MoDBException 
	 * @throws ValidationException 
	 * @throws SessionException 
	 * @throws MoTimeoutException 
	 * @throws RemoteException 
	 */
	public Group getGroup(String name, long parent) throws RemoteException, MoTimeoutException, SessionException,
	ValidationException, MoDBException, MOException, NoPrivilegeException;

	/**
	 * gets top most groups
	 * 
	 * @return Collection of group
	 * @throws NoPrivilegeException 
	 * @throws MOException 
	 * @throws MoDBException 
	 * @throws ValidationException 
	 * @throws SessionException 
	 * @throws MoTimeoutException 
	 * @throws RemoteException 
	 */
	public List<Group> getRootGroups() throws RemoteException, MoTimeoutException, SessionException, ValidationException, MoDBException, MOException, NoPrivilegeException;

	/**
	 * gets all groups
	 * 
	 * @return Collection of group
	 * @throws NoPrivilegeException 
	 * @throws MOException 
	 * @throws MoDBException 
	 * @throws ValidationException 
	 * @throws SessionException 
	 * @throws MoTimeoutException 
	 * @throws RemoteException 
	 */
	public List<Group> getAllGroups() throws RemoteException, MoTimeoutException, SessionException, ValidationException, MoDBException,
			MOException, NoPrivilegeException;

	/**
	 * gets all groups
	 * 
	 * @return Collection of group
	 * @throws NoPrivilegeException 
	 * @throws MOException 
	 * @throws MoDBException 
	 * @throws ValidationException 
	 * @throws SessionException 
	 * @throws MoTimeoutException 
	 * @throws RemoteException 
	 */
	public List<Group> getAllGroups(int offset, int size) throws RemoteException, MoTimeoutException, SessionException,
			ValidationException, MoDBException, MOException, NoPrivilegeException;

	/**
	 * creates a role with associated application privilegs and system
	 * privileges
	 * 
	 * @param role
	 *            role to be created
	 * @param appPrivileges
	 *            application privileges associated with role
	 * @param sysPrivileges
	 *            system privileges associated with role
	 * @return role
	 * 
	 * @throws RemoteException
	 * @throws SMException
	 * @throws SessionException
	 * @throws MOException
	 */
	public Role createRole(Role role, Collection<Privilege> appPrivileges,
			Collection<Privilege> sysPrivileges) throws RemoteException, SMException, SessionException, MOException;

	/**
	 * creates a role
	 * 
	 * @param role
	 * @return role
	 * 
	 * @throws RemoteException
	 * @throws MoDBException 
	 * @throws ValidationException 
	 * @throws SessionException 
	 * @throws MoTimeoutException 
	 * @throws MOExistedException 
	 * @throws NoPrivilegeException 
	 * @throws MOException 
	 */
	public Role createRole(Role role) throws RemoteException, MoTimeoutException, SessionException, ValidationException, MoDBException,
			MOExistedException, NoPrivilegeException, MOException;

	/**
	 * creates a role with associated application privileges
	 * 
	 * @param role
	 *            role to be crated
	 * @param appPrivilegeIds
	 *            IDs of application privileges associated with role
	 * @return role
	 * 
	 * @throws RemoteException
	 * @throws SMException
	 * @throws SessionException
	 * @throws MOException
	 */
	public Role createRoleWithAppPrivileges(Role role, Collection<Long> appPrivilegeIds) throws RemoteException, SMException, SessionException,
			MOException;

	/**
	 * creates a role with associated system privileges
	 * 
	 * @param role
	 *            role to be created
	 * @param sysPrivilegeIds
	 *            IDs of system privileges associated with role
	 * @return role
	 * 
	 * @throws RemoteException
	 * @throws SMException
	 * @throws SessionException
	 * @throws MOException
	 */
	public Role createRoleWithSysPrivileges(Role role,
			Collection<Long> sysPrivilegeIds) throws RemoteException, SMException, SessionException, MOException;

	/**
	 * creates a role with associated application privileges and system
	 * privileges
	 * 
	 * @param role
	 *            role to be created
	 * @param appPrivilegeIds
	 *            IDs of application privileges associated with role
	 * @param sysPrivilegeIds
	 *            IDs of system privileges associated with role
	 * @return role
	 * 
	 * @throws RemoteException
	 * @throws SMException
	 * @throws SessionException
	 * @throws MOException
	 */
	public Role createRoleById(Role role, Collection<Long> appPrivilegeIds,
			Collection<Long> sysPrivilegeIds) throws RemoteException, SMException, SessionException, MOException;

	/**
	 * creates a role with associated privileges
	 * 
	 * @param role
	 *            role to be created
	 * @param privilegeIds
	 *            IDs of privileges associated with role
	 * @return role
	 * 
	 * @throws RemoteException
	 * @throws MONotFoundException 
	 * @throws MoDBException 
	 * @throws ValidationException 
	 * @throws SessionException 
	 * @throws MoTimeoutException 
	 * @throws MOExistedException 
	 * @throws NoPrivilegeException 
	 * @throws MOException 
	 */
	public Role createRoleById(Role role, Collection<Long> privilegeIds) throws RemoteException, MoTimeoutException, SessionException, ValidationException, MoDBException, MOExistedException, NoPrivilegeException, MOException, MONotFoundException;

	/**
	 * updates a role with associated application privileges
	 * 
	 * @param role
	 *            role to be updated
	 * @param appPrivilegeIds
	 *            IDs of application privileges associated with role
	 * 
	 * @throws RemoteException
	 * @throws SMException
	 * @throws SessionException
	 * @throws MOException
	 */
	public void updateRoleWithPrivileges(Role role,
			Collection<Long> appPrivilegeIds) throws RemoteException, SMException, SessionException, MOException;

	/**
	 * updates a role with associated system privileges
	 * 
	 * @param role
	 *            role to be updated
	 * @param sysPrivilegeIds
	 *            IDs of system privileges associated with role
	 * 
	 * @throws RemoteException
	 * @throws SMException
	 * @throws SessionException
	 * @throws MOException
	 */
	public void updateRoleWithSysPrivileges(Role role,
			Collection<Long> sysPrivilegeIds) throws RemoteException, SMException, SessionException, MOException;

	/**
	 * updates a role with given application privileges and system privileges
	 * 
	 * @param role
	 *            role to be updated
	 * @param appPrivileges
	 *            application privileges
	 * @param sysPrivileges
	 *            system privileges
	 * @throws RemoteException
	 * @throws SMException
	 * @throws SessionException
	 * @throws MOException
	 */
	public void updateRole(Role role, Collection<Privilege> appPrivileges,
			Collection<Privilege> sysPrivileges) throws RemoteException, SMException, SessionException, MOException;

	/**
	 * updates a role with given IDs for application privileges and system
	 * privileges
	 * 
	 * @param role
	 *            role to be updated
	 * @param appPrivilegeIds
	 *            application privileges
	 * @param sysPrivilegeIds
	 *            system privileges
	 * @throws RemoteException
	 * @throws SMException
	 * @throws SessionException
	 * @throws MOException
	 */
	public void updateRoleById(Role role,
			final Collection<Long> appPrivilegeIds,
			final Collection<Long> sysPrivilegeIds) throws RemoteException, SMException, SessionException, MOException;

	/**
	 * updates a role with given privileges
	 * 
	 * @param role
	 *            role to be updated
	 * @param privilegeIds
	 *            ids of privileges
	 * @throws RemoteException
	 * @throws MONotFoundException 
	 * @throws MoDBException 
	 * @throws ValidationException 
	 * @throws SessionException 
	 * @throws MoTimeoutException 
	 * @throws MOExistedException 
	 * @throws NoPrivilegeException 
	 * @throws MOException 
	 */
	public void updateRoleById(Role role, Collection<Long> privilegeIds)
			throws RemoteException, MoTimeoutException, SessionException, ValidationException, MoDBException, MOExistedException,
			NoPrivilegeException, MOException, MONotFoundException;

	/**
	 * adds given privileges to given role
	 * 
	 * @param role
	 *            role to be updated
	 * @param privilegeIds
	 *            IDs of privileges to be added
	 * @throws RemoteException
	 * @throws MONotFoundException 
	 * @throws MoDBException 
	 * @throws ValidationException 
	 * @throws SessionException 
	 * @throws MoTimeoutException 
	 * @throws MOExistedException 
	 * @throws NoPrivilegeException 
	 * @throws MOException 
	 */
	public void addPrivilegesToRoleById(Role role,
			Collection<Long> privilegeIds) throws RemoteException, MoTimeoutException, SessionException, ValidationException, MoDBException,
			MOExistedException, NoPrivilegeException, MOException, MONotFoundException;

	/**
	 * deletes given privileges from given role
	 * 
	 * @param role
	 *            role to be updated
	 * @param privilegeIds
	 *            IDs of privileges to be deleted
	 * @throws RemoteException
	 * @throws MONotFoundException 
	 * @throws MoDBException 
	 * @throws ValidationException 
	 * @throws SessionException 
	 * @throws MoTimeoutException 
	 * @throws MOExistedException 
	 * @throws NoPrivilegeException 
	 * @throws MOException 
	 */
	public void deletePrivilegesFromRoleById(Role role,
			Collection<Long> privilegeIds) throws RemoteException, MoTimeoutException, SessionException, ValidationException, MoDBException,
			MOExistedException, NoPrivilegeException, MOException, MONotFoundException;

	/**
	 * deletes given role by given role id
	 * 
	 * @param id
	 *            role id to be deleted
	 * @throws RemoteException
	 * @throws MONotFoundException 
	 * @throws NoPrivilegeException 
	 * @throws MoDBException 
	 * @throws ValidationException 
	 * @throws SessionException 
	 * @throws MoTimeoutException 
	 * @throws MOException 
	 */
	public void deleteRole(long id) throws RemoteException, MoTimeoutException, SessionException, ValidationException, MoDBException, NoPrivilegeException,
			MOException, MONotFoundException;

	/**
	 * gets a role by given role id
	 * 
	 * @param id
	 *            role id to be found
	 * @return role
	 * @throws RemoteException
	 * @throws MONotFoundException 
	 * @throws NoPrivilegeException 
	 * @throws MoDBException 
	 * @throws ValidationException 
	 * @throws SessionException 
	 * @throws MoTimeoutException 
	 * @throws MOException 
	 */
	public Role getRole(long id) throws RemoteException, MoTimeoutException, SessionException, ValidationException, MoDBException, MOException, MONotFoundException,
			NoPrivilegeException;

	/**
	 * gets a role by given role name
	 * 
	 * @param name
	 *            role name
	 * @return role
	 * @throws RemoteException
	 * @throws NoPrivilegeException 
	 * @throws MoDBException 
	 * @throws ValidationException 
	 * @throws SessionException 
	 * @throws MoTimeoutException 
	 * @throws MOException 
	 */
	public Role getRole(String name) throws RemoteException, MoTimeoutException, SessionException, ValidationException, MoDBException, MOException, NoPrivilegeException;

	/**
	 * gets all roles
	 * 
	 * @return Collection of roles
	 * @throws MOException 
	 * @throws MoDBException 
	 * @throws ValidationException 
	 * @throws SessionException 
	 * @throws MoTimeoutException 
	 * @throws RemoteException 
	 */
	public List<Role> getAllRoles() throws RemoteException, MoTimeoutException, SessionException, ValidationException, MoDBException, MOException;

	/**
	 * gets all roles
	 * 
	 * @return Collection of roles
	 * @throws MOException 
	 * @throws MoDBException 
	 * @throws ValidationException 
	 * @throws SessionException 
	 * @throws MoTimeoutException 
	 * @throws RemoteException 
	 */
	public List<Role> getAllRoles(int offset, int size) throws RemoteException, MoTimeoutException, SessionException,
			ValidationException, MoDBException, MOException;

	/**
	 * gets all application privileges
	 * 
	 * @return Collection of prvileges
	 * @throws RemoteException
	 * @throws SMException
	 * @throws SessionException
	 * @throws MOException
	 */
	public List<Privilege> getAllAppPrivileges() throws RemoteException, SMException, SessionException, MOException;

	/**
	 * gets all system privileges
	 * 
	 * @return Collection of system privileges
	 * @throws RemoteException
	 * @throws SMException
	 * @throws SessionException
	 * @throws MOException
	 */
	public List<Privilege> getAllSysPrivileges() throws RemoteException, SMException, SessionException, MOException;

	/**
	 * update data policy of a role
	 * 
	 * @param dataPrivilege
	 * @throws RemoteException
	 * @throws MONotFoundException 
	 * @throws MOException 
	 * @throws MoDBException 
	 * @throws ValidationException 
	 * @throws SessionException 
	 * @throws MoTimeoutException 
	 * @throws NoPrivilegeException 
	 */
	public void updateDataPrivilege(DataPrivilege dataPrivilege) throws RemoteException, MoTimeoutException, SessionException, ValidationException,
			MoDBException, MOException, MONotFoundException, NoPrivilegeException;

	/**
	 * update data policies of a role
	 * 
	 * @param DataPrivileges
	 * @throws RemoteException
	 * @throws MONotFoundException 
	 * @throws MOException 
	 * @throws MoDBException 
	 * @throws ValidationException 
	 * @throws SessionException 
	 * @throws MoTimeoutException 
	 * @throws NoPrivilegeException 
	 */
	public void updateDataPrivileges(Collection<DataPrivilege> DataPrivileges)
			throws RemoteException, MoTimeoutException, SessionException, ValidationException, MoDBException, MOException, MONotFoundException, NoPrivilegeException;

	// extension methods

	/**
	 * gets groups associated with given user
	 * 
	 * @param userId
	 *            user id
	 * @return Collection of group
	 * @throws MONotFoundException 
	 * @throws NoPrivilegeException 
	 * @throws MOException 
	 * @throws MoDBException 
	 * @throws ValidationException 
	 * @throws SessionException 
	 * @throws MoTimeoutException 
	 * @throws RemoteException 
	 */
	public List<Group> getGroupsOfUser(long userId) throws RemoteException, MoTimeoutException, SessionException, ValidationException, MoDBException,
			MOException, MONotFoundException, NoPrivilegeException;

	/**
	 * gets roles associated with given user
	 * 
	 * @param userId
	 *            user id
	 * @return roles
	 * @throws MONotFoundException 
	 * @throws NoPrivilegeException 
	 * @throws MOException 
	 * @throws MoDBException 
	 * @throws ValidationException 
	 * @throws SessionException 
	 * @throws MoTimeoutException 
	 * @throws RemoteException 
	 */
	public List<Role> getRolesOfUser(long userId) throws RemoteException, MoTimeoutException, SessionException, ValidationException, MoDBException, MOException,
			MONotFoundException, NoPrivilegeException;

	/**
	 * gets all roles associated with given user
	 * 
	 * @param userId
	 * @return Collection of role
	 * @throws MONotFoundException 
	 * @throws NoPrivilegeException 
	 * @throws MOException 
	 * @throws MoDBException 
	 * @throws ValidationException 
	 * @throws SessionException 
	 * @throws MoTimeoutException 
	 * @throws RemoteException 
	 */
	public List<Role> getAllRolesOfUser(long userId) throws RemoteException, MoTimeoutException, SessionException, ValidationException, MoDBException,
			MOException, MONotFoundException, NoPrivilegeException;

	/**
	 * finds all users associated with a group
	 * 
	 * @param groupId
	 *            group id
	 * @return users
	 * @throws MONotFoundException 
	 * @throws NoPrivilegeException 
	 * @throws MOException 
	 * @throws MoDBException 
	 * @throws ValidationException 
	 * @throws SessionException 
	 * @throws MoTimeoutException 
	 * @throws RemoteException 
	 */
	public List<User> getUsersOfGroup(long groupId) throws RemoteException, MoTimeoutException, SessionException, ValidationException, MoDBException, MOException,
			MONotFoundException, NoPrivilegeException;
	
	/**
	 * finds all users associated with a group
	 * 
	 * @param groupId
	 *            group id
	 * @param start
	 *            of user 
	 * @param size
	 *            of user 
	 * @return users
	 * @throws MONotFoundException 
	 * @throws NoPrivilegeException 
	 * @throws MOException 
	 * @throws MoDBException 
	 * @throws ValidationException 
	 * @throws SessionException 
	 * @throws MoTimeoutException 
	 * @throws RemoteException 
	 */
	public List<User> getUsersOfGroup(long groupId, int start , int size) throws RemoteException, MoTimeoutException, SessionException, ValidationException, MoDBException, MOException,
			MONotFoundException, NoPrivilegeException;

	/**
	 * finds all roles associated with a group
	 * 
	 * @param groupId
	 *            group id
	 * @return Collection of Role
	 * @throws MONotFoundException 
	 * @throws NoPrivilegeException 
	 * @throws MOException 
	 * @throws MoDBException 
	 * @throws ValidationException 
	 * @throws SessionException 
	 * @throws MoTimeoutException 
	 * @throws RemoteException 
	 */
	public List<Role> getRolesOfGroup(long groupId) throws RemoteException, MoTimeoutException, SessionException, ValidationException, MoDBException, MOException,
			MONotFoundException, NoPrivilegeException;

	/**
	 * finds all roles associated with a group
	 * 
	 * @param groupId
	 *            group id
	 * @return Collection of role
	 * @throws MONotFoundException 
	 * @throws NoPrivilegeException 
	 * @throws MOException 
	 * @throws MoDBException 
	 * @throws ValidationException 
	 * @throws SessionException 
	 * @throws MoTimeoutException 
	 * @throws RemoteException 
	 */
	public List<Role> getAllRolesOfGroup(long groupId) throws RemoteException, MoTimeoutException, SessionException, ValidationException, MoDBException, MOException,
			MONotFoundException, NoPrivilegeException;

	/**
	 * recursively finds all subgroups of group
	 * 
	 * @param groupId
	 *            group id
	 * @return Collection of group
	 * @throws MONotFoundException 
	 * @throws NoPrivilegeException 
	 * @throws MOException 
	 * @throws MoDBException 
	 * @throws ValidationException 
	 * @throws SessionException 
	 * @throws MoTimeoutException 
	 * @throws RemoteException 
	 */
	public List<Group> getSubGroups(long groupId) throws RemoteException, MoTimeoutException, SessionException, ValidationException, MoDBException, MOException,
			MONotFoundException, NoPrivilegeException;

	/**
	 * gets application privileges associated with given role
	 * 
	 * @param roleId
	 *            role id
	 * @return privileges
	 * @throws RemoteException
	 * @throws SMException
	 * @throws SessionException
	 * @throws MOException
	 */
	public List<Privilege> getAppPrivilegesOfRole(long roleId) throws RemoteException, SMException, SessionException,
			MOException;

	/**
	 * gets system privileges associated with given role
	 * 
	 * @param roleId
	 *            role id
	 * @return privileges
	 * @throws RemoteException
	 * @throws SMException
	 * @throws SessionException
	 * @throws MOException
	 */
	public List<Privilege> getSysPrivilegesOfRole(long roleId) throws RemoteException, SMException, SessionException,
			MOException;

	/**
	 * gets application privileges associated with given user
	 * 
	 * @param userId
	 *            user id
	 * @return Collection of privileges
	 * @throws RemoteException
	 * @throws SMException
	 * @throws SessionException
	 * @throws MOException
	 */
	public List<Privilege> getAppPrivilegesOfUser(long userId) throws RemoteException, SMException, SessionException,
			MOException;

	/**
	 * gets system privileges associated with given user
	 * 
	 * @param userId
	 *            user id
	 * @return privileges
	 * @throws RemoteException
	 * @throws SMException
	 * @throws SessionException
	 * @throws MOException
	 */
	public List<Privilege> getSysPrivilegesOfUser(long userId) throws RemoteException, SMException, SessionException,
			MOException; 

	/**
	 * gets users associated with given role
	 * 
	 * @param roleId
	 *            role id
	 * @return Collection of User
	 * @throws MONotFoundException 
	 * @throws NoPrivilegeException 
	 * @throws MOException 
	 * @throws MoDBException 
	 * @throws ValidationException 
	 * @throws SessionException 
	 * @throws MoTimeoutException 
	 * @throws RemoteException 
	 */
	public List<User> getUsersOfRole(long roleId) throws RemoteException, MoTimeoutException, SessionException, ValidationException, MoDBException, MOException,
			MONotFoundException, NoPrivilegeException;

	/**
	 * gets users associated with given role
	 * 
	 * @param roleId
	 *            role id
	 * @param start
	 * @param size
	 * @return Collection of User
	 * @throws MONotFoundException 
	 * @throws NoPrivilegeException 
	 * @throws MOException 
	 * @throws MoDBException 
	 * @throws ValidationException 
	 * @throws SessionException 
	 * @throws MoTimeoutException 
	 * @throws RemoteException 
	 */
	public List<User> getUsersOfRole(long roleId, int start, int size) throws RemoteException, MoTimeoutException, SessionException, ValidationException, MoDBException, MOException,
			MONotFoundException, NoPrivilegeException;

	/**
	 * gets all users associated with given role
	 * 
	 * @param roleId
	 *            role id
	 * @return Collection of User
	 * @throws MONotFoundException 
	 * @throws NoPrivilegeException 
	 * @throws MOException 
	 * @throws MoDBException 
	 * @throws ValidationException 
	 * @throws SessionException 
	 * @throws MoTimeoutException 
	 * @throws RemoteException 
	 */
	public List<User> getAllUsersOfRole(long roleId) throws RemoteException, MoTimeoutException, SessionException, ValidationException, MoDBException, MOException,
			MONotFoundException, NoPrivilegeException;


	/**
	 * gets groups associated with given role
	 * 
	 * @param roleId
	 *            role id
	 * @return Collection of group
	 * @throws MONotFoundException 
	 * @throws NoPrivilegeException 
	 * @throws MOException 
	 * @throws MoDBException 
	 * @throws ValidationException 
	 * @throws SessionException 
	 * @throws MoTimeoutException 
	 * @throws RemoteException 
	 */
	public List<Group> getGroupsOfRole(long roleId) throws RemoteException, MoTimeoutException, SessionException, ValidationException, MoDBException,
			MOException, MONotFoundException, NoPrivilegeException;
	
	/**
	 * gets all groups associated with given role
	 * 
	 * @param roleId
	 *            role id
	 * @return Collection of group
	 * @throws MONotFoundException 
	 * @throws NoPrivilegeException 
	 * @throws MOException 
	 * @throws MoDBException 
	 * @throws ValidationException 
	 * @throws SessionException 
	 * @throws MoTimeoutException 
	 * @throws RemoteException 
	 */
	public List<Group> getAllGroupsOfRole(long roleId) throws RemoteException, MoTimeoutException, SessionException, ValidationException, MoDBException,
	MOException, MONotFoundException, NoPrivilegeException;

	/**
	 * gets privileges associated with given role
	 * 
	 * @param roleId
	 *            role id
	 * @return Collection of privileges
	 * @throws NoPrivilegeException 
	 * @throws MOException 
	 * @throws MoDBException 
	 * @throws ValidationException 
	 * @throws SessionException 
	 * @throws MoTimeoutException 
	 * @throws RemoteException 
	 */
	public List<Privilege> getPrivilegesOfRole(long roleId) throws RemoteException, MoTimeoutException, SessionException, ValidationException, MoDBException,
			MOException, NoPrivilegeException;

	/**
	 * gets associated roles of return type privilege
	 * 
	 * @param privilegeId
	 *            privilege id
	 * @return Collection of Role
	 * @throws RemoteException
	 * @throws SMException
	 * @throws SessionException
	 * @throws NoPrivilegeException
	 */
	public List<Role> getRolesOfPrivilege(long privilegeId) throws RemoteException, SMException, SessionException,
			NoPrivilegeException;

	
	/**
	 * gets associated users of return type Privilege
	 * 
	 * @param privilegeId
	 * @return Collection of users
	 * @throws SMException
	 * @throws SessionException
	 * @throws MOException
	 */
	public List<User> getUsersOfPrivilege(long privilegeId) throws RemoteException, SMException, SessionException,
			MOException;
	
	/**
	 * gets data policies for given role.
	 * @param roleId ID of role
	 * @return Collection of DataPolicy
	 * @throws SessionException 
	 * @throws RemoteException 
	 * @throws MONotFoundException 
	 * @throws MoDBException 
	 * @throws NoPrivilegeException 
	 * @throws ValidationException 
	 * @throws MoTimeoutException 
	 * @throws MOException 
	 */
	public List<DataPrivilege> getDataPrivilegesOfRole(long roleId) throws RemoteException, MoTimeoutException, SessionException, ValidationException, NoPrivilegeException, MoDBException,
			MOException, MONotFoundException;
	
	/**
	 * gets data policies associated with given domain and data
	 * @param data
	 * @return
	 * @throws RemoteException 
	 * @throws MOException 
	 * @throws SessionException 
	 * @throws NoPrivilegeException 
	 * @throws MoDBException 
	 * @throws ValidationException 
	 * @throws MoTimeoutException 
	 */
	public List<DataPrivilege> getDataPrivilegesOfData(
			String data) throws RemoteException, MoTimeoutException, SessionException, ValidationException, NoPrivilegeException, MoDBException, MOException;
	
	/**
	 * gets aggregated data policies on data to the associated user (using UNIX ACL model).
	 * Aggregated privileges consists of privileges for this user and ${ALL_USER} and ${ALL_RESOURCE} if this user is defined with some data policies, or
	 * consists of privileges for ${ALL_USER} and ${ALL_RESOURCE} if the user is no defined with data policies.
	 * @param data
	 * @param userId
	 * @return
	 * @throws RemoteException 
	 * @throws SMException 
	 * @throws SessionException 
	 * @throws MOException
	 */
	public DataPrivilege getAggregatedDataPrivilegesOfData(
			String data, long userId) throws RemoteException, SMException, SessionException,
			MOException;
	
	/**
	 * gets real data policy by a given user and data.  roleId is the ID of <%USERNAME> role.
	 * @param roleId ID of real user
	 * @param data database table name
	 * @return a data privilege
	 * @throws MONotFoundException 
	 * @throws NoPrivilegeException 
	 * @throws MOException 
	 * @throws MoDBException 
	 * @throws ValidationException 
	 * @throws SessionException 
	 * @throws MoTimeoutException 
	 * @throws RemoteException 
	 */
	public DataPrivilege getRealDataPrivilege(long roleId, String data) throws RemoteException, MoTimeoutException, SessionException, ValidationException, MoDBException, MOException, NoPrivilegeException, MONotFoundException;
	
	/**
	 * gets root privileges, they are different from all privileges in that ---
	 * without query they can only be used to view which module has how many
	 * privileges
	 * 
	 * @return Collection of Privileges
	 * @throws NoPrivilegeException 
	 * @throws MOException 
	 * @throws MoDBException 
	 * @throws ValidationException 
	 * @throws SessionException 
	 * @throws MoTimeoutException 
	 * @throws RemoteException 
	 */
	public List<Privilege> getPrivilegeRoots() throws RemoteException, MoTimeoutException, SessionException, ValidationException, MoDBException, MOException, NoPrivilegeException;

	/**
	 * gets children of a privilege
	 * 
	 * @param privId
	 *            privilege id
	 * @return children
	 * @throws NoPrivilegeException 
	 * @throws MOException 
	 * @throws MoDBException 
	 * @throws ValidationException 
	 * @throws SessionException 
	 * @throws MoTimeoutException 
	 * @throws RemoteException 
	 */
	public List<Privilege> getChildPrivileges(long privId) throws RemoteException, MoTimeoutException, SessionException, ValidationException, MoDBException, MOException, NoPrivilegeException;

	/**
	 * gets parent of a privilege
	 * 
	 * @param privId
	 *            privilege id
	 * @return parent privilege
	 * @throws NoPrivilegeException 
	 * @throws MOException 
	 * @throws MoDBException 
	 * @throws ValidationException 
	 * @throws SessionException 
	 * @throws MoTimeoutException 
	 * @throws RemoteException 
	 */
	public Privilege getParentPrivilege(long privId) throws RemoteException, MoTimeoutException, SessionException, ValidationException, MoDBException, MOException,
			NoPrivilegeException;

	/**
	 * gets privilege by specified privilege id
	 * 
	 * @param privId
	 *            privilege id
	 * @return privilege
	 * @throws MONotFoundException 
	 * @throws NoPrivilegeException 
	 * @throws MOException 
	 * @throws MoDBException 
	 * @throws ValidationException 
	 * @throws SessionException 
	 * @throws MoTimeoutException 
	 * @throws RemoteException 
	 */
	public Privilege getPrivilege(long privId) throws RemoteException, MoTimeoutException, SessionException, ValidationException, MoDBException, MOException, NoPrivilegeException, MONotFoundException;

	/**
	 * gets privilege by name specified by a module and name
	 * 
	 * @param privName
	 *            privilege name
	 * @param appName
	 *            module name
	 * @return privilege
	 * @throws NoPrivilegeException 
	 * @throws MOException 
	 * @throws MoDBException 
	 * @throws ValidationException 
	 * @throws SessionException 
	 * @throws MoTimeoutException 
	 * @throws RemoteException 
	 */
	public Privilege getPrivilege(String privName, String appName) throws RemoteException, MoTimeoutException, SessionException, ValidationException, MoDBException, MOException, NoPrivilegeException;

	/**
	 * finds out if a specified user has a privilege with specified resource
	 * name; the resource name can be specified after "~" indicator directly
	 * follows the privilege name. for example,tree~genre indicates this
	 * particular user has a privilege named "tree" and specified genre.
	 * 
	 * @param userId
	 *            user id
	 * @param appName
	 *            module name
	 * @param privNameWithResName
	 *            privilege name plus resource name as explained above
	 * @return boolean value
	 * @throws NoPrivilegeException 
	 * @throws MOException 
	 * @throws MoDBException 
	 * @throws ValidationException 
	 * @throws SessionException 
	 * @throws MoTimeoutException 
	 * @throws RemoteException 
	 */
	public boolean hasPrivilege(long userId, String appName, String privNameWithResName) throws RemoteException, MoTimeoutException, SessionException, ValidationException, MoDBException, MOException,
			NoPrivilegeException;
	
	/**
	 * check if privileges have already been stored as property.
	 * if yes, return them.
	 * if no, get it from db.
	 * @param userId
	 * @param appName
	 * @param privs
	 * @return
	 * @throws RemoteException
	 * @throws MoTimeoutException
	 * @throws SessionException
	 * @throws ValidationException
	 * @throws MoDBException
	 * @throws MOException
	 * @throws NoPrivilegeException
	 */
    public Collection<String> filterPrivileges(long userId, String appName, Collection<String> privs) throws RemoteException, MoTimeoutException, SessionException,
    ValidationException, MoDBException, MOException, NoPrivilegeException;

	/**
	 * gets privileges associated with given user
	 * 
	 * @param userId
	 *            user id
	 * @return Collection of privileges
	 * @throws NoPrivilegeException 
	 * @throws MOException 
	 * @throws MoDBException 
	 * @throws ValidationException 
	 * @throws SessionException 
	 * @throws MoTimeoutException 
	 * @throws RemoteException 
	 */
	public List<Privilege> getPrivilegesOfUser(long userId) throws RemoteException, MoTimeoutException, SessionException, ValidationException, MoDBException, MOException,
			NoPrivilegeException;

	/**
	 * will create or update privilege's scope level automatically.
	 * @param path comes from one privilege's (extends MOComponent's) getNodePath()
	 * @return
	 * @throws SessionException 
	 * @throws RemoteException 
	 * @throws NoPrivilegeException 
	 * @throws ValidationException 
	 * @throws MoTimeoutException 
	 * @throws MoDBException 
	 * @throws MOException 
	 */
	public Privilege createOrUpdatePrivilegeTree(String path) throws RemoteException, MoTimeoutException, SessionException, ValidationException, MoDBException, MOException, NoPrivilegeException;
	
	/**
	 * deletes a privilege node and its subtree
	 * @param privId
	 * @throws RemoteException
	 * @throws MoTimeoutException
	 * @throws SessionException
	 * @throws ValidationException
	 * @throws MoDBException
	 * @throws MOException
	 * @throws NoPrivilegeException
	 */
	public void deletePrivilegeTree(long privId) throws RemoteException, MoTimeoutException, SessionException, ValidationException, MoDBException, MOException, NoPrivilegeException;
	
	/**
	 * get a privilege's subtree to xml format
	 * @param privId
	 * @return
	 * @throws RemoteException
	 * @throws MoTimeoutException
	 * @throws SessionException
	 * @throws ValidationException
	 * @throws MoDBException
	 * @throws MOException
	 * @throws NoPrivilegeException
	 */
	public String getPrivilegeTreeString(long privId) throws RemoteException, MoTimeoutException, SessionException, ValidationException, MoDBException, MOException, NoPrivilegeException;
	
    /**
     * Gets total number of users.
     * @throws NoPrivilegeException 
     * @throws MOException 
     * @throws MoDBException 
     * @throws ValidationException 
     * @throws SessionException 
     * @throws MoTimeoutException 
     * @throws RemoteException 
     *
     * @return int -- total number of users
     */
	public int getAllUsersCount() throws RemoteException, MoTimeoutException, SessionException, ValidationException, MoDBException, MOException,
			NoPrivilegeException;

    /**
     * Gets total number of groups.
     * @throws NoPrivilegeException 
     * @throws MOException 
     * @throws MoDBException 
     * @throws ValidationException 
     * @throws SessionException 
     * @throws MoTimeoutException 
     * @throws RemoteException 
     *
     * @return int -- total number of groups
     */
	public int getAllGroupsCount() throws RemoteException, MoTimeoutException, SessionException, ValidationException, MoDBException, MOException,
			NoPrivilegeException;
	
    /**
     * Gets total number of sub groups.
     * @throws NoPrivilegeException 
     * @throws MOException 
     * @throws MoDBException 
     * @throws ValidationException 
     * @throws SessionException 
     * @throws MoTimeoutException 
     * @throws RemoteException 
     *
     * @return int -- total number of sub groups
     */
	public int getSubGroupsCount(long groupId) throws RemoteException, MoTimeoutException, SessionException, ValidationException, MoDBException, MOException,
			NoPrivilegeException;

    /**
     * Gets total number of roles.
     * @throws NoPrivilegeException 
     * @throws MOException 
     * @throws MoDBException 
     * @throws ValidationException 
     * @throws SessionException 
     * @throws MoTimeoutException 
     * @throws RemoteException 
     *
     * @return int -- total number of roles
     */
	public int getAllRolesCount() throws RemoteException, MoTimeoutException, SessionException, ValidationException, MoDBException, MOException,
			NoPrivilegeException;
    

    /**
     * Returns true if a user obj is specified admin user.
    * @param userId 
     * @throws MoTimeoutException 
     * @throws SessionException 
     * @throws ValidationException 
     * @throws MoDBException 
     * @throws RemoteException 
     *
     * @return boolean
	 * @throws MOException 
     */
	public boolean isAdmin(long userId) throws RemoteException, MoTimeoutException, SessionException, ValidationException, MoDBException, MOException;
	
	/**
	 * gets roles by role name pattern
	 * 
	 * @param pattern name of role
	 * @param offset
	 * @param per page
	 * 
	 * @return roles
	 * @throws NoPrivilegeException 
	 * @throws MOException 
	 * @throws MoDBException 
	 * @throws ValidationException 
	 * @throws SessionException 
	 * @throws MoTimeoutException 
	 * @throws RemoteException 
	 */
	public List<Role> getRolesLike(String pattern, int offset, int per)
			throws RemoteException, MoTimeoutException, SessionException, ValidationException, NoPrivilegeException, MoDBException, MOException;

	/**
	 * gets the total number of the roles like the specified role name pattern
	 * 
	 * @param pattern
	 * @return total number
	 * @throws NoPrivilegeException 
	 * @throws MOException 
	 * @throws MoDBException 
	 * @throws ValidationException 
	 * @throws SessionException 
	 * @throws MoTimeoutException 
	 * @throws RemoteException 
	 */
	public int getRolesLikeCount(String pattern) throws RemoteException, MoTimeoutException, SessionException, ValidationException, NoPrivilegeException, MoDBException, MOException;

	/**
	 * gets Roles by description
	 * 
	 * @param pattern
	 * @param offset
	 * @param per
	 * @return roles
	 * @throws NoPrivilegeException 
	 * @throws MOException 
	 * @throws MoDBException 
	 * @throws ValidationException 
	 * @throws SessionException 
	 * @throws MoTimeoutException 
	 * @throws RemoteException 
	 */
	public List<Role> getRolesByDesc(String pattern, int offset, int per)
			throws RemoteException, MoTimeoutException, SessionException, ValidationException, NoPrivilegeException, MoDBException, MOException;

	/**
	 * gets the total number of the roles according to the specified description pattern
	 * 
	 * @param descPattern
	 * @return total number
     * @throws NoPrivilegeException 
     * @throws MOException 
     * @throws MoDBException 
     * @throws ValidationException 
     * @throws SessionException 
     * @throws MoTimeoutException 
	 * @throws RemoteException 
	 */
	public int getRolesByDescCount(String descPattern)
			throws RemoteException, MoTimeoutException, SessionException, ValidationException, NoPrivilegeException, MoDBException, MOException;

	/**
	 * gets Roles by name and description
	 * 
	 * @param namePattern pattern of name
	 * @param descPattern pattern of description
	 * @param offset 
	 * @param per page
	 * @return roles
	 * @throws NoPrivilegeException 
	 * @throws MOException 
	 * @throws MoDBException 
	 * @throws ValidationException 
	 * @throws SessionException 
	 * @throws MoTimeoutException 
	 * @throws RemoteException 
	 */
	public List<Role> getRolesByNameDesc(String namePattern,String descPattern, int offset, int per)
			throws RemoteException, MoTimeoutException, SessionException, ValidationException, NoPrivilegeException, MoDBException, MOException;

	/**
	 * gets the total number of the roles according to the specified pattern
	 * 
	 * @param namePattern pattern of name
	 * @param descPattern pattern of description
	 * @return total number
     * @throws NoPrivilegeException 
     * @throws MOException 
     * @throws MoDBException 
     * @throws ValidationException 
     * @throws SessionException 
     * @throws MoTimeoutException 
	 * @throws RemoteException 
	 */
	public int getRolesByNameDescCount(String namePattern, String descPattern)
			throws RemoteException, MoTimeoutException, SessionException, ValidationException, NoPrivilegeException, MoDBException, MOException;
	
	/**
	 * gets groups by name
	 * 
	 * @param pattern group name pattern
	 * @param offset
	 * @param per page
	 * @return groups
	 * @throws NoPrivilegeException 
	 * @throws MOException 
	 * @throws MoDBException 
	 * @throws ValidationException 
	 * @throws SessionException 
	 * @throws MoTimeoutException 
	 * @throws RemoteException 
	 */
	public List<Group> getGroupsLike(String pattern, int offset, int per)
			throws RemoteException, MoTimeoutException, SessionException, ValidationException, NoPrivilegeException, MoDBException, MOException;

	/**
	 * gets the total number of the groups like the specified group name pattern
	 * 
	 * @param pattern
	 * @return total number
   * @throws NoPrivilegeException 
   * @throws MOException 
   * @throws MoDBException 
   * @throws ValidationException 
   * @throws SessionException 
   * @throws MoTimeoutException 
	 * @throws RemoteException 
	 */
	public int getGroupsLikeCount(String pattern) throws RemoteException, MoTimeoutException, SessionException, ValidationException, NoPrivilegeException, MoDBException, MOException;
	
	/**
	 * gets users by name pattern
	 * 
	 * @param pattern
	 * @param offset
	 * @param per page
	 * @return users
	 * @throws NoPrivilegeException 
	 * @throws MOException 
	 * @throws MoDBException 
	 * @throws ValidationException 
	 * @throws SessionException 
	 * @throws MoTimeoutException 
	 * @throws RemoteException 
	 */
	public List<User> getUsersLike(String pattern, int offset,int per)
			throws RemoteException, MoTimeoutException, SessionException, ValidationException, NoPrivilegeException, MoDBException, MOException;

	/**
	 * gets total number of the users like the specified name pattern
	 * 
	 * @param pattern
	 * @return total number
     * @throws NoPrivilegeException 
     * @throws MOException 
     * @throws MoDBException 
     * @throws ValidationException 
     * @throws SessionException 
     * @throws MoTimeoutException 
	 * @throws RemoteException 
	 */
	public int getUsersLikeCount(String pattern)
			throws RemoteException, MoTimeoutException, SessionException, ValidationException, NoPrivilegeException, MoDBException, MOException;
	
	
	/////////////////////////////////////////////////////////////////////// search/filter methods /////////////////////////////////////////////////////////////////////////
	/**
	 * filter/search ocm
	 * Usage:
	 * Criteria criteria = Criteria.andTogether(Criteria.orTogether("username", "pattern"), Criteria.orTogether("username", "pattern"))
	 * ProtoSort{ sequentialConjunction = false; sortAttribues = new String[]{"username", "gender", "createdTime", "resType"};ascendingFlags = new boolean[]{true, false, true, false}}
	 * @param offset
	 * @param per
	 * @param criteria
	 * @param sort
	 * @return
	 * @throws RemoteException
	 * @throws AttributeNotFoundException
	 * @throws MOException
	 */
	public List<User> getUsers(int offset, int per, Criteria criteria, ProtoSort sort) throws RemoteException, AttributeNotFoundException, MOException;
	
	/**
	 * Takes the same Criteria as getUsers but no offset, per or sort, so the count does not depend
	 * on paging or ordering. Pass the exact criteria used for getUsers to get the total the pages
	 * are cut from. For example, a total of 45 with per of 20 gives three pages, and the last
	 * holds 5 users. The count and each page are separate remote calls, and nothing in these
	 * signatures ties them together. If users change between the calls, the last page can hold
	 * more or fewer rows than the count implies. The result is an int, so it cannot report more
	 * than Integer.MAX_VALUE matches. The throws clause names only RemoteException,
	 * AttributeNotFoundException and MOException, unlike most methods above that list
	 * SessionException, NoPrivilegeException and MoDBException. Any checked failure reaching the
	 * caller must therefore be one of these three or a subtype. RemoteException is declared
	 * because every method of an interface extending java.rmi.Remote must declare it to be called
	 * over RMI.
	 */
	public int getUsersCount(Criteria criteria) throws RemoteException, AttributeNotFoundException, MOException;
	
	/**
	 * Group counterpart of getUsers, with the same parameter order: offset, per, then criteria and
	 * sort. It differs from getGroupsLike, which takes a plain name pattern, and from
	 * getAllGroups(offset, size), which takes no filter. Take the total from getGroupsCount with
	 * the same criteria. A count from getGroupsLikeCount belongs to a different query, so it can
	 * disagree with these pages. The sort follows the getUsers usage: sortAttribues and
	 * ascendingFlags line up by index. The four-entry example there sorts username ascending,
	 * gender descending, createdTime ascending and resType descending. Keep the two arrays the
	 * same length so every attribute has a direction. The declared exceptions are only
	 * RemoteException, AttributeNotFoundException and MOException.
	 */
	public List<Group> getGroups(int offset, int per, Criteria criteria, ProtoSort sort) throws RemoteException, AttributeNotFoundException, MOException;
	
	/**
	 * Counts the groups matching the criteria given to getGroups; offset, per and sort do not
	 * enter into it. Use it to size the paging. For example, 7 groups with per of 3 gives pages of
	 * 3, 3 and 1. The result is an int and is read in a separate remote call from the pages. It
	 * can therefore differ from what the pages return if groups are created or deleted in between.
	 */
	public int getGroupsCount(Criteria criteria) throws RemoteException, AttributeNotFoundException, MOException;
	
	/**
	 * Role counterpart of getUsers and getGroups, filtered by a Criteria tree instead of the name
	 * and description patterns taken by getRolesLike, getRolesByDesc and getRolesByNameDesc. Each
	 * of those pattern methods has its own count method. A total from one family does not describe
	 * pages from another, so pair this method only with getRolesCount. As with the other Criteria
	 * methods, the throws clause omits SessionException and NoPrivilegeException, which the
	 * pattern methods declare. Any such failure reaching a caller here must arrive as MOException
	 * or a subtype of it.
	 */
	public List<Role> getRoles(int offset, int per, Criteria criteria, ProtoSort sort) throws RemoteException, AttributeNotFoundException, MOException;
	
	/**
	 * Counts the roles matching the criteria given to getRoles, with no offset, per or sort, so
	 * the same criteria yield the same total whatever page is being shown. For example, 12 roles
	 * with per of 5 gives pages of 5, 5 and 2. The result is an int, so it cannot report more than
	 * Integer.MAX_VALUE roles.
	 */
	public int getRolesCount(Criteria criteria) throws RemoteException, AttributeNotFoundException, MOException;
}
