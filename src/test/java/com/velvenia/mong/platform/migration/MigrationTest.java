/*
 * Tests MigrationUtils export and import against a server that connect starts fresh on each call,
 * so a second connect gives an empty store and the files written before it are the only link
 * between source and target. fill builds three domains: d1 with nested packages, two models, a
 * model relation, data with a child and a data relation; d2 and d3 with one package, model and
 * datum each. Other tests cover a hand-written import file, the exit code of the command-line
 * tool, and export of more children than one page holds.
 */
package com.velvenia.mong.platform.migration;

import static org.junit.Assert.*;

import com.velvenia.mong.platform.domain.MOIAttribute;
import com.velvenia.mong.platform.domain.MOIDRelation;
import com.velvenia.mong.platform.domain.MOIData;
import com.velvenia.mong.platform.domain.MOIDomain;
import com.velvenia.mong.platform.domain.MOIIniter;
import com.velvenia.mong.platform.domain.MOIMRelation;
import com.velvenia.mong.platform.domain.MOIModel;
import com.velvenia.mong.platform.domain.MOIPackage;
import com.velvenia.mong.platform.domain.MOIRelationType;
import com.velvenia.mong.platform.service.DataService;
import com.velvenia.mong.platform.service.DomainService;
import com.velvenia.mong.platform.service.MOISession;
import com.velvenia.mong.platform.service.ModelAttributeService;
import com.velvenia.mong.platform.service.PackageService;
import com.velvenia.mong.platform.service.RelationTypeService;

import java.io.File;
import java.io.FileWriter;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import standin.StandInServer;

public class MigrationTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private StandInServer server;
    private int port;

    /**
     * Stops any earlier server before starting a new one on a new free port, and points MOIIniter
     * at it, so sessions from earlier calls no longer have a server behind them.
     */
    private MOISession connect() throws Exception {
        if (server != null) {
            server.stop();
        }
        try (ServerSocket free = new ServerSocket(0)) {
            port = free.getLocalPort();
        }
        server = new StandInServer(port, Collections.singletonMap("admin", "secret"));
        MOIIniter.init("127.0.0.1", port);
        return MOIIniter.createSessionFactory().createSession("admin", "secret");
    }

    @After
    public void stop() throws Exception {
        server.stop();
    }

    /**
     * Turns each "domain=flag" string into a MigrationOption; Boolean.parseBoolean yields false
     * for any text other than "true" in any case, and an entry with no '=' throws
     * ArrayIndexOutOfBoundsException.
     */
    private static List<MigrationOption> options(String... domainAndData) {
        MigrationOption[] opts = new MigrationOption[domainAndData.length];
        for (int i = 0; i < opts.length; i++) {
            String[] parts = domainAndData[i].split("=");
            opts[i] = new MigrationOption(parts[0], Boolean.parseBoolean(parts[1]));
        }
        return Arrays.asList(opts);
    }

    private static MOIData data(String modelId, String name, String parentId) {
        MOIData data = new MOIData(modelId, name);
        data.setParentId(parentId);
        return data;
    }

    /** d1: nested packages, two models, a model relation, data with a child and a data relation. d2 and d3: a model and a datum. */
    private static void fill(MOISession session) throws Exception {
        DomainService dos = session.createDomainService();
        PackageService ps = session.createPackageService();
        ModelAttributeService mas = session.createModelAttributeService();
        DataService ds = session.createDataService();
        // Creates "has" under the relation type found by path MRT and "owns" under the one found
        // by path DRT; has is used for the model relation and owns for the data relation below.
        MOIRelationType has = session.createRelationTypeService().create(new MOIRelationType(session.createRelationTypeService().getRTByPath("MRT").getId(), "has"));
        MOIRelationType owns = session.createRelationTypeService().create(new MOIRelationType(session.createRelationTypeService().getRTByPath("DRT").getId(), "owns"));

        // The services created above are used again after each setDomain call, so their calls act
        // on whichever domain the session holds at that moment.
        session.setDomain(dos.create(new MOIDomain(null, "d1", "Domain one", "with data \uD83D\uDE97")));
        MOIPackage outer = ps.create(new MOIPackage("outer"));
        MOIPackage inner = ps.create(new MOIPackage(outer.getId(), "inner"));
        MOIModel car = mas.create(new MOIModel(inner.getId(), "Car"), Arrays.asList(
                new MOIAttribute("speed", true, "Integer", "0", "300", "50"),
                new MOIAttribute("built", false, "Date")));
        MOIModel wheel = mas.create(new MOIModel(outer.getId(), "Wheel"), Arrays.asList(new MOIAttribute("size", false, "Double")));
        session.createMRelationService().create(new MOIMRelation(car.getId(), wheel.getId(), has.getId()));
        MOIData car1 = data(car.getId(), "car1", null);
        car1.setAttribute("speed", 120);
        car1.setAttribute("built", new Date(86400000L));
        // create returns the stored datum with its id; car1 is replaced by it so that wheel1 can
        // name it as parent and the data relation can link it.
        car1 = ds.create(car1);
        MOIData wheel1 = data(wheel.getId(), "wheel1", car1.getId());
        wheel1.setAttribute("size", 17.5d);
        ds.create(wheel1);
        MOIData car2 = ds.create(data(car.getId(), "car2", null));
        session.createDRelationService().createBatch(Arrays.asList(new MOIDRelation(car1.getId(), car2.getId(), owns.getId())));

        // d2 and d3 each get a package "p", a model "M" with no attributes and one datum "x".
        for (String name : new String[] { "d2", "d3" }) {
            session.setDomain(dos.create(new MOIDomain(name)));
            MOIPackage pack = ps.create(new MOIPackage("p"));
            ds.create(data(mas.create(new MOIModel(pack.getId(), "M"), Collections.<MOIAttribute>emptyList()).getId(), "x", null));
        }
    }

    @Test
    public void exportImportRoundTrip() throws Exception {
        MOISession source = connect();
        fill(source);
        String all = new File(folder.getRoot(), "all.xml").getPath();
        String d1Before = new File(folder.getRoot(), "d1-before.xml").getPath();
        // Exports all three domains into one file, with data for d1 and d2 only; the flags are
        // recorded and come back from getDomainCatalogs.
        MigrationUtils.execute(source, options("d1=true", "d2=true", "d3=false"), MigrationUtils.EXPORT, all);
        // A second export of d1 alone gives the file that the re-export from the target is
        // compared with.
        MigrationUtils.execute(source, options("d1=true"), MigrationUtils.EXPORT, d1Before);
        // A TreeMap orders the domains by name, so the toString comparison does not depend on the
        // order of the map returned.
        Map<String, Boolean> catalogs = new TreeMap<String, Boolean>(MigrationUtils.getDomainCatalogs(source, all));
        assertEquals("{d1=true, d2=true, d3=false}", catalogs.toString());

        MOISession target = connect();
        // Imports d1 with data and d2 without, from the combined file; d3 is not asked for, so it
        // is not created.
        MigrationUtils.execute(target, options("d1=true", "d2=false"), MigrationUtils.IMPORT, all);
        String d1After = new File(folder.getRoot(), "d1-after.xml").getPath();
        MigrationUtils.execute(target, options("d1=true"), MigrationUtils.EXPORT, d1After);

        // The file from the target must match the file from the source byte for byte, so the
        // import must restore d1 fully enough that export writes the same text.
        assertEquals(new String(Files.readAllBytes(new File(d1Before).toPath()), "utf-8"),
                new String(Files.readAllBytes(new File(d1After).toPath()), "utf-8"));

        DomainService dos = target.createDomainService();
        DataService ds = target.createDataService();
        // d3 is absent, and d2 has its package but, imported without data, no root data.
        assertNull(dos.getDomainByName("d3"));
        target.setDomain(dos.getDomainByName("d2"));
        assertEquals(1, target.createPackageService().getRootPackages().size());
        assertTrue(ds.getRoots().isEmpty());

        assertEquals("with data \uD83D\uDE97", dos.getDomainByName("d1").getDescription());
        target.setDomain(dos.getDomainByName("d1"));
        // The two roots are car1 and car2; car1 keeps its typed values, its one child wheel1 and
        // the one data relation.
        List<MOIData> roots = ds.getRoots();
        assertEquals(2, roots.size());
        MOIData car1 = roots.get(0);
        assertEquals(Integer.valueOf(120), car1.getAttribute("speed"));
        assertEquals(new Date(86400000L), car1.getAttribute("built"));
        // Child and relation reads are paged with offset 0 and size 10.
        List<MOIData> children = ds.getChildren(car1.getId(), 0, 10);
        assertEquals(1, children.size());
        assertEquals(17.5d, children.get(0).getAttribute("size"));
        assertEquals(1, target.createDRelationService().getDRelations(0, 10).size());
        MOIPackage inner = target.createPackageService().getChildPackages(target.createPackageService().getRootPackages().get(0).getId()).get(0);
        ModelAttributeService mas = target.createModelAttributeService();
        // The only model in the inner package is Car; its first attribute speed keeps min 0, max
        // 300 and default 50.
        MOIAttribute speed = mas.getAttributesInh(mas.getModels(inner.getId()).get(0).getId()).get(0);
        assertEquals(Arrays.asList("0", "300", "50"), Arrays.asList(speed.getMin(), speed.getMax(), speed.getDefaultValue()));
    }

    @Test
    public void relationTypeInsideADomainGetsNoDomainParent() throws Exception {
        MOISession session = connect();
        File file = folder.newFile("rt.xml");
        try (FileWriter out = new FileWriter(file)) {
            // Hand-written import file whose element names are taken as written.
            out.write("<A><B><a>d1</a><M/><L l=\"1\"><a>near</a><M/></L></B></A>");
        }

        // Importing d1 without data must create the domain, which the lookup by name below relies
        // on.
        MigrationUtils.execute(session, options("d1=false"), MigrationUtils.IMPORT, file.getPath());

        RelationTypeService rts = session.createRelationTypeService();
        // No relation type has d1's domain id as its parent after the import.
        assertTrue(rts.getChildRTs(session.createDomainService().getDomainByName("d1").getId()).isEmpty());
    }

    @Test
    public void failedMigrationExitsWithOne() throws Exception {
        connect();
        // Runs MigrationUtils as a program in a child JVM with this test's class path, passing
        // host, port, user, a wrong password, "exp", one option and a file path; inheritIO shows
        // its output.
        Process tool = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(), "-cp",
                System.getProperty("java.class.path"), MigrationUtils.class.getName(), "127.0.0.1",
                String.valueOf(port), "admin", "wrong", "exp", "d1=true",
                new File(folder.getRoot(), "none.xml").getPath()).inheritIO().start();
        // A migration that fails, here at login, must end the process with exit code 1.
        assertEquals(1, tool.waitFor());
    }

    @Test
    public void childrenBeyondOnePageAreExported() throws Exception {
        MOISession session = connect();
        session.setDomain(session.createDomainService().create(new MOIDomain("big")));
        MOIPackage pack = session.createPackageService().create(new MOIPackage("p"));
        String model = session.createModelAttributeService().create(new MOIModel(pack.getId(), "M"), Collections.<MOIAttribute>emptyList()).getId();
        DataService ds = session.createDataService();
        String parent = ds.create(data(model, "parent", null)).getId();
        // One parent with 5001 children, all created in the same domain and model.
        for (int i = 0; i < 5001; i++) {
            ds.create(data(model, "c" + i, parent));
        }
        File file = new File(folder.getRoot(), "big.xml");

        MigrationUtils.execute(session, options("big=true"), MigrationUtils.EXPORT, file.getPath());

        String xml = new String(Files.readAllBytes(file.toPath()), "utf-8");
        // Splitting on "<H " gives one piece more than there are matches, so 5002 means one such
        // element for the parent and each of its 5001 children.
        assertEquals(5002, xml.split("<H ").length - 1);
    }
}
