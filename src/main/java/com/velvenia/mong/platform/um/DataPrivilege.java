package com.velvenia.mong.platform.um;

import com.velvenia.mong.platform.domain.MOIAssert;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

/**
 * Privilege of data, owner to data.
 * The op type is a int value, it represent this owner has means to all about this data's privilege.<br/>
 *   -- Whether can see display name of data, eg: who can see the data <br/>
 *   -- Whether can read data, which decide a user can retrieve data or not. <br/>
 *   -- Whether can create data childs for the owner specified data <br/>
 *   -- Whether can update data by current user <br/>
 *   -- Whether can delete data, which decide a user can destroy data or not.<br/>
 *   -- Whether can see/discover the data in system.<br/>
 * <p>
 *   Each privilege has aggregate operation and only this privilege role has include the role of operator role.
 * </p>
 * 
 */
public class DataPrivilege
    implements Serializable
{
    private static final long serialVersionUID = -779527102735196556L;

    /**
     * Each level ORs in the bits of READ, so every higher level also grants reading and showing
     * the name: READ is 3, CREATE_CHILD 7, UPDATE 11, DELETE 19.
     */
    public static final int NONE = 0;
    public static final int SHOW_NAME = NONE | 1;
    public static final int READ = SHOW_NAME | 2;
    public static final int CREATE_CHILD = READ | 4;
    public static final int UPDATE = READ | 8;
    public static final int DELETE = READ | 16;
    /**
     * IN_VISIBLE is the lone bit 32, outside the other levels. When it is set, hasPrivilege denies
     * everything.
     */
    public static final int IN_VISIBLE = 0x20;

    /**
     * 7 | 11 | 19 gives 31, which is every bit below IN_VISIBLE.
     */
    public static final int MAX_OP = CREATE_CHILD | UPDATE | DELETE;

    private static Map<Integer, String> value2Name = new HashMap<Integer, String>();

    static
    {
        value2Name.put(NONE, "NONE");
        
        value2Name.put(SHOW_NAME, "SHOW_NAME");
        value2Name.put(READ, "READ");
        value2Name.put(CREATE_CHILD, "CREATE_CHILD");
        value2Name.put(UPDATE, "UPDATE");
        value2Name.put(DELETE, "DELETE");
        value2Name.put(IN_VISIBLE, "IN_VISIBLE");
        
        value2Name.put(MAX_OP, "MAX_OP");
    }

    private String owner;
    private String data;
    private int opType;
    private boolean childrenInherit;

    /**
     * opType must lie in 0..32, so IN_VISIBLE cannot be combined with other bits here. data must
     * also pass the object id check.
     */
    public DataPrivilege(String owner, String data, int opType, boolean childrenInherit)
    {
        MOIAssert.assertNotNull(owner, "Owner can not be null!");
        MOIAssert.assertNotNull(data, "Data can not be null!");
        MOIAssert.assertObjectId(data);
        validateDP(opType);

        this.owner = owner;
        this.data = data;
        this.opType = opType;
        this.childrenInherit = childrenInherit;
    }

    public String getOwner()
    {
        return owner;
    }

    public String getData()
    {
        return data;
    }

    public int getOpType()
    {
        return this.opType;
    }

    public boolean isChildrenInherit()
    {
        return childrenInherit;
    }
    
    public boolean canBeShowName()
    {
        return hasPrivilege(SHOW_NAME);
    }
    public boolean canBeRead()
    {
        return hasPrivilege(READ);
    }

    public boolean canBeCreateChild()
    {
        return hasPrivilege(CREATE_CHILD);
    }

    public boolean canBeUpdated()
    {
        return hasPrivilege(UPDATE);
    }

    public boolean canBeDeleted()
    {
        return hasPrivilege(DELETE);
    }
    
    public boolean isVisible()
    {
        return checkVisible(this.getOpType());
    }

    /**
     * An invisible opType grants nothing, even when its bits would match.
     */
    public boolean hasPrivilege(int privilegeValue)
    {
        return isVisible() && comparePrivilege(this.getOpType(), privilegeValue);
    }
    
    private static boolean checkVisible(int dp)
    {
        return (dp & IN_VISIBLE) == 0;
    }

    /**
     * NONE matches only NONE. Otherwise every bit of privilege must be in totalPrivilege: UPDATE
     * (11) contains READ (3), but not CREATE_CHILD (7), since 11 & 7 is 3.
     */
    public static boolean comparePrivilege(int totalPrivilege, int privilege)
    {
        if (totalPrivilege == NONE || privilege == NONE)
        {
            if (totalPrivilege == NONE && privilege == NONE)
            {
                return true;
            }
            else
            {
                return false;
            }
        }
        return (totalPrivilege & privilege) == privilege;
    }

    /**
     * Invisibility wins over any rights: READ | IN_VISIBLE is 35, which collapses to plain
     * IN_VISIBLE (32).
     */
    public static int aggregatePrivilege(int pv1, int pv2)
    {
        int p = pv1 | pv2;
        if (comparePrivilege(p, IN_VISIBLE))
        {
            // if there is no visible, then, need to keep there not visible.
            return IN_VISIBLE;
        }
        return p;
    }

    public String toString()
    {
        StringBuilder sb = new StringBuilder();
        sb.append("<DataPrivilege>[owner=").append(owner);
        sb.append(", data=").append(data);
        sb.append(", opType=").append(this.opType);
        sb.append(", childrenInherit=").append(this.childrenInherit).append("]");
        return sb.toString();
    }

    private static void validateDP(int dp)
    {
        // This is a range check only, so in-range values such as 2 pass even though they have no
        // name.
        MOIAssert.assertTrue(dp >= NONE && dp <= IN_VISIBLE, "Invalid op type: " + dp);
    }

    /**
     * Returns null for in-range values that have no entry, e.g. 2.
     */
    public static String getDpName(Integer dp)
    {
        validateDP(dp);
        return value2Name.get(dp);
    }

    public static Map<Integer, String> getDPMap()
    {
        // Returns a sorted copy, so callers cannot change the shared table.
        return new TreeMap<Integer, String>(value2Name);
    }

    public static Object[][] getAggregateMatrix()
    {
        return getMatrix(new AggregateOp());
    }

    public static Object[][] getCheckPrivilegeMatrix()
    {
        return getMatrix(new CheckOp());
    }

    /**
     * Row 0 and column 0 hold the names. Cell [i][j] gets the column value as first argument and
     * the row value as second.
     */
    private static Object[][] getMatrix(Operator op)
    {
        Object[] dps = {NONE, SHOW_NAME, READ, CREATE_CHILD, UPDATE, DELETE, IN_VISIBLE, MAX_OP};
        Object[][] result = new Object[dps.length + 1][dps.length + 1];
        result[0][0] = "";
        for (int i = 1; i <= dps.length; i++)
        {
            String dpName = getDpName((Integer)dps[i - 1]);
            result[0][i] = dpName;
            result[i][0] = dpName;
        }

        for (int i = 1; i < result.length; i++)
        {
            for (int j = 1; j <= dps.length; j++)
            {
                result[i][j] = op.compute((Integer)dps[j - 1], (Integer)dps[i - 1]);
            }
        }
        return result;

    }

    private static String format(Object o)
    {
        // Pads one space per missing character, so "READ" gets 12 spaces. Strings of 16 or more
        // characters are returned unchanged.
        int length = 16;
        if (o == null)
        {
            o = "";
        }
        String s = o.toString();
        int rest = length - s.length();
        if (rest <= 0)
        {
            return s;
        }
        StringBuffer sb = new StringBuffer();
        sb.append(s);
        for (int i = 0; i < rest; i++)
        {
            sb.append(" ");
        }
        return sb.toString();
    }

    public static void printMatrix(Object[][] matrix)
    {
        System.out.println(" direction: --->");
        for (int i = 0; i < matrix.length; i++)
        {
            // Uses the row count for the columns too, so the matrix must be square, as getMatrix
            // builds it.
            for (int j = 0; j < matrix.length; j++)
            {
                System.out.print(format(matrix[i][j]));
            }
            System.out.println();
        }
    }

    private interface Operator
    {
        public Object compute(int dp1, int dp2);
    }

    private static class AggregateOp
        implements Operator
    {
        public Object compute(int dp1, int dp2)
        {
            return aggregatePrivilege(dp1, dp2);
        }
    }

    private static class CheckOp
        implements Operator
    {
        /**
         * Gives 1 when the row value contains the column value and the column is not IN_VISIBLE,
         * else 0.
         */
        public Object compute(int dp1, int dp2)
        {
            return checkVisible(dp1) && comparePrivilege(dp2, dp1) ? 1 : 0;
        }
    }

    public static void main(String[] args)
    {
        printMatrix(getAggregateMatrix());
        System.out.println("\n\n");
        printMatrix(getCheckPrivilegeMatrix());

    }
}
