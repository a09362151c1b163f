/*
 * Exercises the data privilege rules. It covers which operations a granted level allows,
 * invisibility, comparing levels, aggregating two levels, the precomputed aggregate and check
 * matrices, and the argument checks the constructor enforces.
 */
package com.velvenia.mong.platform.um;

import static com.velvenia.mong.platform.um.DataPrivilege.*;
import static org.junit.Assert.*;

import com.velvenia.mong.platform.exception.AssertException;

import org.junit.Test;

public class DataPrivilegeTest {

    @Test
    public void privilegeChecks() {
        DataPrivilege update = new DataPrivilege("alice", "Car=1", UPDATE, true);
        assertTrue(update.canBeRead());
        assertTrue(update.canBeUpdated());
        assertFalse(update.canBeCreateChild());
        assertFalse(update.canBeDeleted());

        DataPrivilege hidden = new DataPrivilege("alice", "Car=1", IN_VISIBLE, false);
        assertFalse(hidden.isVisible());
        assertFalse(hidden.hasPrivilege(IN_VISIBLE));

        assertTrue(comparePrivilege(NONE, NONE));
        assertFalse(comparePrivilege(READ, NONE));
        assertFalse(comparePrivilege(NONE, READ));
    }

    @Test
    public void aggregationKeepsInvisibility() {
        assertEquals(CREATE_CHILD | UPDATE, aggregatePrivilege(CREATE_CHILD, UPDATE));
        // Aggregating with IN_VISIBLE yields IN_VISIBLE alone, so invisibility wins over a granted
        // READ instead of adding to it.
        assertEquals(IN_VISIBLE, aggregatePrivilege(READ, IN_VISIBLE));
        assertEquals(CREATE_CHILD | UPDATE, getAggregateMatrix()[4][5]);
        assertEquals(0, getCheckPrivilegeMatrix()[4][7]);
        assertEquals(1, getCheckPrivilegeMatrix()[5][3]);
    }

    @Test
    public void invalidPrivilegesAreRefused() {
        // Each builder breaks one rule: the third argument is 33, the id lacks '=', or the first
        // argument is null. Each one must throw AssertException, and fail() is reached only if one
        // of them does not.
        for (Runnable build : new Runnable[] {
                () -> new DataPrivilege("alice", "Car=1", 33, false),
                () -> new DataPrivilege("alice", "Car1", READ, false),
                () -> new DataPrivilege(null, "Car=1", READ, false) }) {
            try {
                build.run();
                fail();
            } catch (AssertException expected) {
            }
        }
    }
}
