package com.velvenia.mong.platform.service;

import com.velvenia.metaone.mgr.exception.MOException;
import com.velvenia.metaone.sm.exception.SMException;
import com.velvenia.mong.platform.exception.SessionException;
import com.velvenia.mong.platform.um.Group;
import com.velvenia.mong.platform.um.Privilege;
import com.velvenia.mong.platform.um.Role;
import com.velvenia.mong.platform.um.User;

import java.rmi.RemoteException;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * MOI的Session远程接口
 * 
 * 该会话接口是一个通信客户端和服务器之间的连接对象，将客户端的请求封装成一个会话。
 * 
 */
public interface MOISession extends ServiceInf {

    /**
     * 创建领域(Domain)服务
     * 
     * @return 领域服务
     * @throws RemoteException
     * @throws SessionException
     *             当该会话失效抛出此异常
     * @throws MOException
     */
    public DomainService createDomainService() throws RemoteException, SessionException, MOException;

    /**
     * 创建元属性服务
     * 
     * @return 元属性服务
     * @throws RemoteException
     * @throws SessionException
     *             当该会话失效抛出此异常
     * @throws MOException
     */
    public ModelAttributeService createModelAttributeService() throws RemoteException, SessionException, MOException;

    /**
     * 获取全文检索服务
     * 
     * @return 全文检索服务
     * @throws RemoteException
     * @throws SessionException
     *             当该会话失效抛出此异常
     * @throws MOException
     */
    public FullTextSearchService createFullTextSearchService() throws RemoteException, SessionException, MOException;

    /**
     * 获取元关系(MRelation)服务。
     * 
     * @return 元关系服务。
     * @throws RemoteException
     * @throws SessionException
     *             当该会话失效抛出此异常。
     * @throws MOException
     */
    public MRelationService createMRelationService() throws RemoteException, SessionException, MOException;

    /**
     * 创建元包(Package)服务。
     * 
     * @return 元包服务。
     * @throws RemoteException
     * @throws SessionException
     *             当该会话失效抛出此异常
     * @throws MOException
     */
    public PackageService createPackageService() throws RemoteException, SessionException, MOException;

    /**
     * 创建元关系的类型服务。
     * 
     * @return 元关系的类型服务。
     * @throws RemoteException
     * @throws SessionException
     *             当该会话失效抛出此异常
     * @throws MOException
     */
    public RelationTypeService createRelationTypeService() throws RemoteException, SessionException, MOException;

    /**
     * 创建交换服务
     * 
     * @return 交换服务
     * @throws RemoteException
     * @throws SessionException
     *             当该会话失效抛出此异常
     * @throws MOException
     */
    public ExchangeService createExchangeService() throws RemoteException, SessionException, MOException;

    /**
     * 创建比较服务
     * 
     * @return 比较服务
     * @throws RemoteException
     * @throws SessionException
     *             当该会话失效抛出此异常
     * @throws MOException
     */
    public DifferenceCompareService createDiffCompareService() throws RemoteException, SessionException, MOException;

    /**
     * 创建MQL查询Connection
     * 
     * @return 查询Connection
     * @throws RemoteException
     * @throws SessionException
     *             当该会话失效抛出此异常
     * @throws MOException
     */
    public Connection createConnection() throws RemoteException, SessionException, MOException;

    /**
     * 返回该会话的ID
     * 
     * @return 会话ID。
     * @throws RemoteException
     */
    public long getSessionId() throws RemoteException;

    /**
     * 获取会话的状态
     * 
     * @return 会话的状态。如果有效，则返回true；否则返回false。
     * @throws RemoteException
     */
    public boolean isValid() throws RemoteException;

    /**
     * 创建安全服务
     * 
     * @return 安全服务
     * @throws RemoteException
     * @throws SessionException
     *             当该会话失效抛出此异常
     * @throws MOException
     */
    public SecurityService createSecurityService() throws RemoteException, SessionException, MOException;

    /**
     * 获取当前登录用户的信息
     * 
     * @return
     * @throws RemoteException
     * @throws SessionException
     *             当该会话失效抛出此异常
     * @throws SMException
     */
    public User getUser() throws RemoteException, SessionException, SMException;

    /**
     * 返回当前登录用户的所属的组列表
     * 
     * @return 组列表
     * @throws RemoteException
     * @throws SessionException
     *             当该会话失效抛出此异常
     * @throws MOException
     * @throws SMException
     */
    public List<Group> getGroupsOfUser() throws RemoteException, SessionException, MOException, SMException;

    /**
     * 返回当前登录用户的角色列表。
     * 
     * @return 角色列表
     * @throws RemoteException
     * @throws SessionException
     *             当该会话失效抛出此异常
     * 
     * @throws MOException
     * @throws SMException
     */
    public List<Role> getRolesOfUser() throws RemoteException, SessionException, MOException, SMException;

    /**
     * 返回当前登录用户的角色列表。（包括该用户关联的组的角色）。
     * 
     * @return 角色列表
     * @throws RemoteException
     * @throws SessionException
     *             当该会话失效抛出此异常
     * 
     * @throws MOException
     * @throws SMException
     */
    public List<Role> getAllRolesOfUser() throws RemoteException, SessionException, MOException, SMException;

    /**
     * 判断当前登录用户是否拥有指定的Privilege。
     * 
     * @param privilege
     * @return 如果拥有指定的权限，则返回true，否则返回false。
     * @throws RemoteException
     * @throws SessionException
     *             当该会话失效抛出此异常
     * 
     * @throws MOException
     * @throws SMException
     */
    public boolean hasPrivilege(String privilege) throws RemoteException, SessionException, MOException, SMException;

    /**
     * 判断当前登录用户对指定的实体对象是否拥有指定的Privilege。
     * 
     * @param privilege
     * @param object
     * @return
     * @throws RemoteException
     * @throws SessionException
     *             当该会话失效抛出此异常
     * 
     * @throws MOException
     * @throws SMException
     */
    public boolean hasPrivilege(String privilege, String object) throws RemoteException, SessionException, MOException,
	    SMException;

    /**
     * 根据输入的privileges判断当前登录用户对指定的Object拥有的权限，返回用户拥有指定实体对象的权限列表。
     * 
     * @param object
     * @param privileges
     * @return
     * @throws RemoteException
     * @throws SessionException
     *             当该会话失效抛出此异常
     * 
     * @throws MOException
     * @throws SMException
     */
    public Collection<String> filterPrivileges(String object, Collection<String> privileges) throws RemoteException,
	    SessionException, MOException, SMException;

    /**
     * 返回当前登录用户的操作权限列表。
     * 
     * @return Privilege列表。
     * @throws RemoteException
     * @throws SessionException
     *             当该会话失效抛出此异常
     * 
     * @throws MOException
     * @throws SMException
     */
    public List<Privilege> getAllPrivilegesOfUser() throws RemoteException, SessionException, MOException, SMException;

    /**
     * 返回当前登录用户的所有数据权限。
     * 
     * @return 数据权限。
     * @throws RemoteException
     * @throws SessionException
     *             当该会话失效抛出此异常
     * 
     * @throws MOException
     * @throws SMException
     */
    public Map<String, Integer> getAllDataPrivilegesOfUser() throws RemoteException, SessionException, MOException,
	    SMException;

    /**
     * 返回当前用户对指定类型的实体所拥有的数据权限。
     * 
     * @param typeName
     * @return 对该类型拥有的数据权限。
     * @throws RemoteException
     * @throws SessionException
     *             当该会话失效抛出此异常
     * 
     * @throws MOException
     */
    public int getDataPrivilege(String typeName) throws RemoteException, SessionException, MOException;

    /**
     * 判断当前用户是否是管理员。
     * 
     * @return 如果是管理员，则返回true；否则返回false。
     * @throws RemoteException
     * @throws SessionException
     *             当该会话失效抛出此异常
     * 
     * @throws MOException
     * @throws SMException
     */
    public boolean isAdmin() throws RemoteException, SessionException, MOException, SMException;

    /**
     * 判断服务器端是否存活。
     * 
     * @throws RemoteException
     */
    public void ping() throws RemoteException;

    /**
     * 创建客户端通知服务
     * 
     * @return 客户端通知服务
     * @throws RemoteException
     * @throws SessionException
     *             当该会话失效抛出此异常
     */
    public NotificationService createNotificationService() throws RemoteException, SessionException;

    /**
     * 获取平台授权截止日期。
     * 
     * @return 平台授权截止日期
     * @throws RemoteException
     */
    public Date getLicenseExpireDate() throws RemoteException;

    /**
     * 获取当前系统时间。
     * 
     * @return 当前系统时间
     * @throws RemoteException
     */
    public Date getCurrentSysTime() throws RemoteException;

    /**
     * 创建 RedoLogService
     * 
     * @return RedoLogService
     * @throws RemoteException
     * @throws MOException
     */
    public RedoLogService createRedoLogService() throws RemoteException, MOException;
}
