/*
 * STAND-IN, not the real server: the metadata repository server is not part of this project. This
 * small replacement serves, in memory and on loopback only, just the remote members that the
 * project's own code calls (MOIIniter, MigrationUtils, BaseMigration, Exporter, Importer). Any other
 * member answers MoOperationNotSupportException.
 *
 * Start: StandInServer PORT USER=PASSWORD ...
 */
package standin;

import com.velvenia.metaone.mgr.exception.MOExistedException;
import com.velvenia.metaone.mgr.exception.MoOperationNotSupportException;
import com.velvenia.mong.platform.domain.AppInfo;
import com.velvenia.mong.platform.domain.MOIAttribute;
import com.velvenia.mong.platform.domain.MOIBase;
import com.velvenia.mong.platform.domain.MOIDRelation;
import com.velvenia.mong.platform.domain.MOIData;
import com.velvenia.mong.platform.domain.MOIDomain;
import com.velvenia.mong.platform.domain.MOIHeartBeater;
import com.velvenia.mong.platform.domain.MOIMRelation;
import com.velvenia.mong.platform.domain.MOIModel;
import com.velvenia.mong.platform.domain.MOIPackage;
import com.velvenia.mong.platform.domain.MOIRelationType;
import com.velvenia.mong.platform.domain.MOIVersion;
import com.velvenia.mong.platform.event.SessionCreatedEvent;
import com.velvenia.mong.platform.event.SessionDestroyEvent;
import com.velvenia.mong.platform.exception.PasswordInvalidException;
import com.velvenia.mong.platform.exception.SessionException;
import com.velvenia.mong.platform.exception.UserNotFoundException;
import com.velvenia.mong.platform.listener.SecurityListener;
import com.velvenia.mong.platform.listener.SessionListener;
import com.velvenia.mong.platform.service.DRelationService;
import com.velvenia.mong.platform.service.DataService;
import com.velvenia.mong.platform.service.DomainService;
import com.velvenia.mong.platform.service.MOISession;
import com.velvenia.mong.platform.service.MOISessionContext;
import com.velvenia.mong.platform.service.MRelationService;
import com.velvenia.mong.platform.service.ModelAttributeService;
import com.velvenia.mong.platform.service.PackageService;
import com.velvenia.mong.platform.service.RelationTypeService;
import com.velvenia.mong.platform.service.SessionFactory;
import com.velvenia.mong.platform.service.SessionFactoryRegistry;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.registry.LocateRegistry;
import java.rmi.registry.Registry;
import java.rmi.server.RMIServerSocketFactory;
import java.rmi.server.UnicastRemoteObject;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Predicate;

public class StandInServer {

    public static final String REGISTRY_NAME = "SessionFactoryRegistry";

    private static final RMIServerSocketFactory LOOPBACK =
            port -> new ServerSocket(port, 0, InetAddress.getLoopbackAddress());

    private final Map<String, String> users;
    private final Registry registry;
    private final List<Remote> exported = new ArrayList<Remote>();
    private final List<MOIHeartBeater> heartBeaters = new ArrayList<MOIHeartBeater>();
    private final List<SessionListener> sessionListeners = new ArrayList<SessionListener>();
    private final List<SecurityListener> securityListeners = new ArrayList<SecurityListener>();
    private final MOISessionContext context;
    private long seq = 0;

    // everything stored, by id in creation order; domainOf tells the domain of packages and model
    // relations, childData the data under each parent
    private final Map<String, MOIDomain> domains = new LinkedHashMap<String, MOIDomain>();
    private final Map<String, MOIPackage> packages = new LinkedHashMap<String, MOIPackage>();
    private final Map<String, MOIModel> models = new LinkedHashMap<String, MOIModel>();
    private final Map<String, List<MOIAttribute>> attributes = new HashMap<String, List<MOIAttribute>>();
    private final Map<String, MOIRelationType> relationTypes = new LinkedHashMap<String, MOIRelationType>();
    private final Map<String, MOIMRelation> mRelations = new LinkedHashMap<String, MOIMRelation>();
    private final Map<String, List<MOIData>> childData = new HashMap<String, List<MOIData>>();
    private final List<MOIDRelation> dRelations = new ArrayList<MOIDRelation>();
    private final Map<String, String> domainOf = new HashMap<String, String>();

    public static void main(String[] args) throws Exception {
        Map<String, String> users = new HashMap<String, String>();
        for (int i = 1; i < args.length; i++) {
            String[] userAndPassword = args[i].split("=", 2);
            users.put(userAndPassword[0], userAndPassword[1]);
        }
        new StandInServer(Integer.parseInt(args[0]), users);
        System.out.println("Stand-in server on 127.0.0.1:" + args[0] + " for users " + users.keySet());
        Thread.currentThread().join();
    }

    public StandInServer(int port, Map<String, String> users) throws RemoteException {
        System.setProperty("java.rmi.server.hostname", "127.0.0.1");
        this.users = users;
        for (String root : new String[] { "DRT", "MRT" }) {
            store(relationTypes, new MOIRelationType(null, root));
        }
        context = export(MOISessionContext.class, new Context(), null);
        registry = LocateRegistry.createRegistry(port, null, LOOPBACK);
        registry.rebind(REGISTRY_NAME, export(SessionFactoryRegistry.class, new RegistryImpl(), null));
    }

    public void stop() throws RemoteException {
        for (Remote remote : exported) {
            UnicastRemoteObject.unexportObject(remote, true);
        }
        UnicastRemoteObject.unexportObject(registry, true);
    }

    /**
     * Exports a proxy of the interface that calls the member of impl with the same name and
     * parameters, and answers MoOperationNotSupportException where impl has none. Members of a
     * closed session throw SessionException.
     */
    private <T extends Remote> T export(Class<T> type, Object impl, Session session) throws RemoteException {
        T proxy = type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type }, (p, m, args) -> {
            if (m.getDeclaringClass() != Object.class && session != null && session.closed) {
                throw new SessionException("The session is closed.");
            }
            Method own;
            try {
                own = impl.getClass().getMethod(m.getName(), m.getParameterTypes());
            } catch (NoSuchMethodException e) {
                throw new MoOperationNotSupportException(type.getSimpleName() + "." + m.getName() + " is not served by the stand-in.");
            }
            own.setAccessible(true);
            try {
                synchronized (this) {
                    return own.invoke(impl, args);
                }
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        }));
        UnicastRemoteObject.exportObject(proxy, 0, null, LOOPBACK);
        exported.add(proxy);
        return proxy;
    }

    private static <T> List<T> where(Collection<T> items, Predicate<T> test) {
        List<T> result = new ArrayList<T>();
        for (T item : items) {
            if (test.test(item)) {
                result.add(item);
            }
        }
        return result;
    }

    private <T extends MOIBase> T store(Map<String, T> into, T item) {
        String kind = item.getClass().getSimpleName().substring(3);
        item.setId(kind + "=" + (++seq));
        into.put(item.getId(), item);
        return item;
    }

    private class RegistryImpl {
        public void ping() {
        }

        public SessionFactory createSessionFactory(MOIHeartBeater heartBeater, MOIVersion version) throws RemoteException {
            heartBeaters.add(heartBeater);
            return export(SessionFactory.class, new Factory(), null);
        }

        public List<AppInfo> getAppInfos() {
            List<AppInfo> infos = new ArrayList<AppInfo>();
            for (MOIHeartBeater heartBeater : heartBeaters) {
                try {
                    heartBeater.heartbeat();
                    infos.add(new AppInfo(heartBeater.getName()));
                } catch (RemoteException e) {
                    // an application that no longer answers is left out
                }
            }
            return infos;
        }

        public MOISessionContext getSessionContext() {
            return context;
        }
    }

    private class Context {
        public void registerSessionListener(SessionListener listener) {
            sessionListeners.add(listener);
        }

        public void unregisterSessionListener(SessionListener listener) {
            sessionListeners.remove(listener);
        }

        public void unregisterAllSessionListeners() {
            sessionListeners.clear();
        }

        public void registerSecurityListener(SecurityListener listener) {
            securityListeners.add(listener);
        }

        public void unregisterSecurityListener(SecurityListener listener) {
            securityListeners.remove(listener);
        }

        public void unregisterAllSecurityListeners() {
            securityListeners.clear();
        }
    }

    private class Factory {
        public void ping() {
        }

        public MOISession createSession(String username, String password) throws Exception {
            if (!users.containsKey(username)) {
                throw new UserNotFoundException(username);
            }
            if (!users.get(username).equals(password)) {
                throw new PasswordInvalidException();
            }
            Session session = new Session();
            session.stub = export(MOISession.class, session, session);
            for (SessionListener listener : new ArrayList<SessionListener>(sessionListeners)) {
                listener.created(new SessionCreatedEvent(session.stub));
            }
            return session.stub;
        }
    }

    /**
     * A session and the services bound to it: each service's proxy reaches the members of this
     * object, which work in the session's current domain.
     */
    private class Session {
        private MOISession stub;
        private boolean closed = false;
        private MOIDomain domain;

        public DomainService createDomainService() throws RemoteException {
            return export(DomainService.class, this, this);
        }

        public PackageService createPackageService() throws RemoteException {
            return export(PackageService.class, this, this);
        }

        public ModelAttributeService createModelAttributeService() throws RemoteException {
            return export(ModelAttributeService.class, this, this);
        }

        public MRelationService createMRelationService() throws RemoteException {
            return export(MRelationService.class, this, this);
        }

        public DRelationService createDRelationService() throws RemoteException {
            return export(DRelationService.class, this, this);
        }

        public DataService createDataService() throws RemoteException {
            return export(DataService.class, this, this);
        }

        public RelationTypeService createRelationTypeService() throws RemoteException {
            return export(RelationTypeService.class, this, this);
        }

        public void setDomain(MOIDomain domain) {
            this.domain = domain;
        }

        public void close() throws RemoteException {
            closed = true;
            for (SessionListener listener : new ArrayList<SessionListener>(sessionListeners)) {
                listener.destroy(new SessionDestroyEvent(stub));
            }
        }

        private <T extends MOIBase> T storeInDomain(Map<String, T> into, T item) {
            store(into, item);
            domainOf.put(item.getId(), domain.getId());
            return item;
        }

        private <T extends MOIBase> List<T> inDomain(Collection<T> items) {
            return where(items, item -> domain.getId().equals(domainOf.get(item.getId())));
        }

        // DomainService

        public MOIDomain getDomainByName(String name) {
            for (MOIDomain d : domains.values()) {
                if (d.getName().equals(name)) {
                    return d;
                }
            }
            return null;
        }

        public MOIDomain create(MOIDomain d) throws MOExistedException {
            if (getDomainByName(d.getName()) != null) {
                throw new MOExistedException("The domain " + d.getName() + " exists.");
            }
            return store(domains, d);
        }

        // PackageService

        public MOIPackage create(MOIPackage p) {
            return storeInDomain(packages, p);
        }

        public List<MOIPackage> getRootPackages() {
            return getChildPackages((String) null);
        }

        public List<MOIPackage> getChildPackages(String packageId) {
            return where(inDomain(packages.values()), p -> Objects.equals(p.getParentPackageId(), packageId));
        }

        // ModelAttributeService

        public MOIModel create(MOIModel model, List<MOIAttribute> attrs) {
            store(models, model);
            for (MOIAttribute attr : attrs) {
                attr.setId("Attribute=" + (++seq));
                attr.setModelId(model.getId());
            }
            attributes.put(model.getId(), new ArrayList<MOIAttribute>(attrs));
            return model;
        }

        public List<MOIModel> getModels(String packageId) {
            return where(models.values(), model -> packageId.equals(model.getPackageId()));
        }

        public List<MOIAttribute> getAttributesInh(String modelId) {
            return attributes.get(modelId);
        }

        // RelationTypeService

        public MOIRelationType getRTByPath(String path) {
            MOIRelationType found = null;
            for (String name : path.split("\\.")) {
                found = child(found == null ? null : found.getId(), name);
                if (found == null) {
                    return null;
                }
            }
            return found;
        }

        private MOIRelationType child(String parentId, String name) {
            for (MOIRelationType rt : getChildRTs(parentId)) {
                if (rt.getName().equals(name)) {
                    return rt;
                }
            }
            return null;
        }

        public List<MOIRelationType> getChildRTs(String id) {
            return where(relationTypes.values(), rt -> Objects.equals(rt.getParentRTId(), id));
        }

        public MOIRelationType create(MOIRelationType rt) {
            return store(relationTypes, rt);
        }

        // MRelationService

        public MOIMRelation create(MOIMRelation relation) {
            return storeInDomain(mRelations, relation);
        }

        public List<MOIMRelation> getAllRelationsByDomain(String domainId) {
            return where(mRelations.values(), relation -> domainId.equals(domainOf.get(relation.getId())));
        }

        // DataService

        public MOIData create(MOIData data) {
            data.setId("Data=" + (++seq));
            childData.computeIfAbsent(childKey(data.getParentId()), key -> new ArrayList<MOIData>()).add(data);
            return data;
        }

        // the root data of a domain stand under the domain's id
        private String childKey(String parentId) {
            return parentId != null ? parentId : domain.getId();
        }

        public List<MOIData> getRoots() {
            return getChildren(null, 0, Integer.MAX_VALUE);
        }

        public List<MOIData> getChildren(String parentId, int start, int end) {
            List<MOIData> children = childData.getOrDefault(childKey(parentId), new ArrayList<MOIData>());
            return new ArrayList<MOIData>(children.subList(Math.min(start, children.size()), Math.min(end, children.size())));
        }

        // DRelationService

        public List<MOIDRelation> createBatch(Collection<MOIDRelation> relations) {
            for (MOIDRelation relation : relations) {
                relation.setId("DRelation=" + (++seq));
                dRelations.add(relation);
            }
            return new ArrayList<MOIDRelation>(relations);
        }

        public List<MOIDRelation> getDRelations(int start, int pagesize) {
            int from = Math.min(start, dRelations.size());
            return new ArrayList<MOIDRelation>(dRelations.subList(from, Math.min(from + pagesize, dRelations.size())));
        }
    }
}
