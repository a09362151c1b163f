/*
 * Remote description of the database behind a connection, obtained from MOIConnection.getMetaData.
 * Method names and parameter lists follow JDBC's DatabaseMetaData. Catalog queries such as
 * getTables, getColumns and getPrimaryKeys return an MOIResultSet for the caller to read, while
 * the rest return one String, int or boolean giving a limit, a term or a supported feature. Every
 * method declares RemoteException together with MoDBException, MoTimeoutException and MOException,
 * so even a fixed-looking answer like a maximum length is a remote call that can fail or time out.
 */
package com.velvenia.mong.platform.service.mql;

import com.velvenia.metaone.mgr.exception.MOException;
import com.velvenia.metaone.mgr.exception.MoDBException;
import com.velvenia.metaone.mgr.exception.MoTimeoutException;

import java.rmi.Remote;
import java.rmi.RemoteException;

public interface MOIDataBaseMetaData extends Remote {
	/**
	 * These three take no arguments; in JDBC their rows supply the values a caller may pass as the
	 * types, catalog and schema arguments of getTables.
	 */
	MOIResultSet getTableTypes() throws RemoteException, MoDBException, MoTimeoutException, MOException;

	MOIResultSet getCatalogs() throws RemoteException, MoDBException, MoTimeoutException, MOException;

	MOIResultSet getSchemas() throws RemoteException, MoDBException, MoTimeoutException, MOException;

	/**
	 * In JDBC, arguments ending in Pattern are search patterns, a null argument drops that
	 * criterion, and a null types array returns tables of every type.
	 */
	MOIResultSet getTables(String catalog, String schemaPattern, String tableNamePattern, String[] types) throws RemoteException, MoDBException, MoTimeoutException, MOException;

	MOIResultSet getProcedures(String catalog, String schemaPattern, String procedureNamePattern) throws RemoteException, MoDBException, MoTimeoutException, MOException;

	/**
	 * Under JDBC pattern rules, getColumns narrows by catalog, schema, table and column name, so
	 * one call can list the columns of several tables when the table pattern matches more than
	 * one.
	 */
	MOIResultSet getColumns(String catalog, String schemaPattern, String tableNamePattern, String columnNamePattern) throws RemoteException, MoDBException, MoTimeoutException, MOException;

	/**
	 * getPrimaryKeys, like getIndexInfo, getBestRowIdentifier, getImportedKeys, getExportedKeys
	 * and getVersionColumns, takes schema and table without the Pattern suffix; in JDBC these name
	 * a single table rather than a search pattern.
	 */
	MOIResultSet getPrimaryKeys(String catalog, String schema, String table) throws RemoteException, MoDBException, MoTimeoutException, MOException;

	/**
	 * In JDBC, setting unique to true limits the rows to unique indexes, and setting approximate
	 * to true lets the answer use estimated or cached statistics instead of exact ones.
	 */
	MOIResultSet getIndexInfo(String catalog, String schema, String table, boolean unique, boolean approximate) throws RemoteException, MoDBException, MoTimeoutException,
			MOException;

	MOIResultSet getTablePrivileges(String catalog, String schemaPattern, String tableNamePattern) throws RemoteException, MoDBException, MoTimeoutException, MOException;

	/**
	 * scope, like the result-set and isolation codes elsewhere, is a bare int with no constants
	 * here; in JDBC it takes bestRowTemporary, bestRowTransaction or bestRowSession from
	 * DatabaseMetaData.
	 */
	MOIResultSet getBestRowIdentifier(String catalog, String schema, String table, int scope, boolean nullable) throws RemoteException, MoDBException, MoTimeoutException,
			MOException;

	/**
	 * In JDBC, getImportedKeys lists the primary keys that the given table's foreign keys point
	 * to, and getExportedKeys lists the foreign keys elsewhere that point at this table's primary
	 * key.
	 */
	MOIResultSet getImportedKeys(String catalog, String schema, String table) throws RemoteException, MoDBException, MoTimeoutException, MOException;

	MOIResultSet getExportedKeys(String catalog, String schema, String table) throws RemoteException, MoDBException, MoTimeoutException, MOException;

	/**
	 * As in JDBC, this takes no filter and returns the data types the database reports.
	 */
	MOIResultSet getTypeInfo() throws RemoteException, MoDBException, MoTimeoutException, MOException;

	/**
	 * Together with isCatalogAtStart, the separator tells how a catalog name joins a table name;
	 * in JDBC a separator of '.' with the catalog at start gives catalog.table.
	 */
	String getCatalogSeparator() throws RemoteException, MoDBException, MoTimeoutException, MOException;

	/**
	 * The holdability code returned here can be checked with supportsResultSetHoldability and
	 * passed as the last int of MOIConnection's three-int createStatement or prepareStatement
	 * overloads.
	 */
	int getResultSetHoldability() throws RemoteException, MoDBException, MoTimeoutException, MOException;

	boolean allProceduresAreCallable() throws RemoteException, MoDBException, MoTimeoutException, MOException;

	boolean dataDefinitionCausesTransactionCommit() throws RemoteException, MoDBException, MoTimeoutException, MOException;

	boolean dataDefinitionIgnoredInTransactions() throws RemoteException, MoDBException, MoTimeoutException, MOException;

	/**
	 * In JDBC this flag tells whether the limit from getMaxRowSize counts long binary and
	 * character columns.
	 */
	boolean doesMaxRowSizeIncludeBlobs() throws RemoteException, MoDBException, MoTimeoutException, MOException;

	String getCatalogTerm() throws RemoteException, MoDBException, MoTimeoutException, MOException;

	String getExtraNameCharacters() throws RemoteException, MoDBException, MoTimeoutException, MOException;

	String getIdentifierQuoteString() throws RemoteException, MoDBException, MoTimeoutException, MOException;

	/**
	 * In JDBC, a 0 from any getMax method means no limit or an unknown limit, not a size of zero.
	 * A check such as name length 30 > getMaxColumnNameLength() would reject every name when the
	 * method returns 0, so test for 0 first.
	 */
	int getMaxBinaryLiteralLength() throws RemoteException, MoDBException, MoTimeoutException, MOException;

	int getMaxCatalogNameLength() throws RemoteException, MoDBException, MoTimeoutException, MOException;

	int getMaxCharLiteralLength() throws RemoteException, MoDBException, MoTimeoutException, MOException;

	int getMaxColumnNameLength() throws RemoteException, MoDBException, MoTimeoutException, MOException;

	int getMaxColumnsInGroupBy() throws RemoteException, MoDBException, MoTimeoutException, MOException;

	int getMaxColumnsInIndex() throws RemoteException, MoDBException, MoTimeoutException, MOException;

	int getMaxColumnsInOrderBy() throws RemoteException, MoDBException, MoTimeoutException, MOException;

	int getMaxColumnsInSelect() throws RemoteException, MoDBException, MoTimeoutException, MOException;

	int getMaxColumnsInTable() throws RemoteException, MoDBException, MoTimeoutException, MOException;

	int getMaxConnections() throws RemoteException, MoDBException, MoTimeoutException, MOException;

	int getMaxCursorNameLength() throws RemoteException, MoDBException, MoTimeoutException, MOException;

	int getMaxIndexLength() throws RemoteException, MoDBException, MoTimeoutException, MOException;

	int getMaxProcedureNameLength() throws RemoteException, MoDBException, MoTimeoutException, MOException;

	int getMaxRowSize() throws RemoteException, MoDBException, MoTimeoutException, MOException;

	int getMaxSchemaNameLength() throws RemoteException, MoDBException, MoTimeoutException, MOException;

	int getMaxStatementLength() throws RemoteException, MoDBException, MoTimeoutException, MOException;

	int getMaxStatements() throws RemoteException, MoDBException, MoTimeoutException, MOException;

	int getMaxTableNameLength() throws RemoteException, MoDBException, MoTimeoutException, MOException;

	int getMaxTablesInSelect() throws RemoteException, MoDBException, MoTimeoutException, MOException;

	int getMaxUserNameLength() throws RemoteException, MoDBException, MoTimeoutException, MOException;

	/**
	 * In JDBC, the function lists and getSQLKeywords come back as one comma-separated String, so a
	 * caller splits on commas to test for a single name, such as finding ABS in
	 * "ABS,CEILING,FLOOR".
	 */
	String getNumericFunctions() throws RemoteException, MoDBException, MoTimeoutException, MOException;

	String getProcedureTerm() throws RemoteException, MoDBException, MoTimeoutException, MOException;

	String getSQLKeywords() throws RemoteException, MoDBException, MoTimeoutException, MOException;

	/**
	 * In JDBC, the int returned tells which SQLSTATE convention error codes follow, either
	 * sqlStateXOpen or sqlStateSQL from DatabaseMetaData.
	 */
	int getSQLStateType() throws RemoteException, MoDBException, MoTimeoutException, MOException;

	String getSchemaTerm() throws RemoteException, MoDBException, MoTimeoutException, MOException;

	/**
	 * In JDBC, this is the escape for the '_' and '%' wildcards in the Pattern arguments. If it
	 * returns a backslash, a table literally named MY_TAB is passed as tableNamePattern MY\_TAB;
	 * otherwise the underscore would also match MYXTAB.
	 */
	String getSearchStringEscape() throws RemoteException, MoDBException, MoTimeoutException, MOException;

	String getStringFunctions() throws RemoteException, MoDBException, MoTimeoutException, MOException;

	String getSystemFunctions() throws RemoteException, MoDBException, MoTimeoutException, MOException;

	String getTimeDateFunctions() throws RemoteException, MoDBException, MoTimeoutException, MOException;

	boolean isCatalogAtStart() throws RemoteException, MoDBException, MoTimeoutException, MOException;

	boolean locatorsUpdateCopy() throws RemoteException, MoDBException, MoTimeoutException, MOException;

	boolean nullPlusNonNullIsNull() throws RemoteException, MoDBException, MoTimeoutException, MOException;

	/**
	 * Per JDBC, AtStart and AtEnd place NULLs there whatever the sort direction. High and Low
	 * treat NULL as larger or smaller than every value, so its position flips between ascending
	 * and descending order.
	 */
	boolean nullsAreSortedAtEnd() throws RemoteException, MoDBException, MoTimeoutException, MOException;

	boolean nullsAreSortedAtStart() throws RemoteException, MoDBException, MoTimeoutException, MOException;

	boolean nullsAreSortedHigh() throws RemoteException, MoDBException, MoTimeoutException, MOException;

	boolean nullsAreSortedLow() throws RemoteException, MoDBException, MoTimeoutException, MOException;

	/**
	 * The six stores methods tell, separately for unquoted and quoted identifiers, which case the
	 * catalog keeps. Per JDBC, if storesUpperCaseIdentifiers is true, an unquoted orders is stored
	 * as ORDERS, which is the form to pass to getTables.
	 */
	boolean storesLowerCaseIdentifiers() throws RemoteException, MoDBException, MoTimeoutException, MOException;

	boolean storesLowerCaseQuotedIdentifiers() throws RemoteException, MoDBException, MoTimeoutException, MOException;

	boolean storesMixedCaseIdentifiers() throws RemoteException, MoDBException, MoTimeoutException, MOException;

	boolean storesMixedCaseQuotedIdentifiers() throws RemoteException, MoDBException, MoTimeoutException, MOException;

	boolean storesUpperCaseIdentifiers() throws RemoteException, MoDBException, MoTimeoutException, MOException;

	boolean storesUpperCaseQuotedIdentifiers() throws RemoteException, MoDBException, MoTimeoutException, MOException;

	boolean supportsANSI92EntryLevelSQL() throws RemoteException, MoDBException, MoTimeoutException, MOException;

	boolean supportsANSI92FullSQL() throws RemoteException, MoDBException, MoTimeoutException, MOException;

	boolean supportsANSI92IntermediateSQL() throws RemoteException, MoDBException, MoTimeoutException, MOException;

	boolean supportsAlterTableWithAddColumn() throws RemoteException, MoDBException, MoTimeoutException, MOException;

	boolean supportsAlterTableWithDropColumn() throws RemoteException, MoDBException, MoTimeoutException, MOException;

	boolean supportsBatchUpdates() throws RemoteException, MoDBException, MoTimeoutException, MOException;

	boolean supportsCatalogsInDataManipulation() throws RemoteException, MoDBException, MoTimeoutException, MOException;

	boolean supportsCatalogsInIndexDefinitions() throws RemoteException, MoDBException, MoTimeoutException, MOException;

	boolean supportsCatalogsInPrivilegeDefinitions() throws RemoteException, MoDBException, MoTimeoutException, MOException;

	boolean supportsCatalogsInProcedureCalls() throws RemoteException, MoDBException, MoTimeoutException, MOException;

	boolean supportsCatalogsInTableDefinitions() throws RemoteException, MoDBException, MoTimeoutException, MOException;

	boolean supportsColumnAliasing() throws RemoteException, MoDBException, MoTimeoutException, MOException;

	boolean supportsConvert() throws RemoteException, MoDBException, MoTimeoutException, MOException;

	boolean supportsCoreSQLGrammar() throws RemoteException, MoDBException, MoTimeoutException, MOException;

	boolean supportsCorrelatedSubqueries() throws RemoteException, MoDBException, MoTimeoutException, MOException;

	/**
	 * These two, with dataDefinitionCausesTransactionCommit and
	 * dataDefinitionIgnoredInTransactions above, describe how DDL statements behave inside a
	 * transaction.
	 */
	boolean supportsDataDefinitionAndDataManipulationTransactions() throws RemoteException, MoDBException, MoTimeoutException, MOException;

	boolean supportsDataManipulationTransactionsOnly() throws RemoteException, MoDBException, MoTimeoutException, MOException;

	boolean supportsDifferentTableCorrelationNames() throws RemoteException, MoDBException, MoTimeoutException, MOException;

	boolean supportsExpressionsInOrderBy() throws RemoteException, MoDBException, MoTimeoutException, MOException;

	boolean supportsExtendedSQLGrammar() throws RemoteException, MoDBException, MoTimeoutException, MOException;

	boolean supportsFullOuterJoins() throws RemoteException, MoDBException, MoTimeoutException, MOException;

	boolean supportsGetGeneratedKeys() throws RemoteException, MoDBException, MoTimeoutException, MOException;

	boolean supportsGroupBy() throws RemoteException, MoDBException, MoTimeoutException, MOException;

	boolean supportsGroupByBeyondSelect() throws RemoteException, MoDBException, MoTimeoutException, MOException;

	boolean supportsGroupByUnrelated() throws RemoteException, MoDBException, MoTimeoutException, MOException;

	boolean supportsIntegrityEnhancementFacility() throws RemoteException, MoDBException, MoTimeoutException, MOException;

	boolean supportsLikeEscapeClause() throws RemoteException, MoDBException, MoTimeoutException, MOException;

	boolean supportsLimitedOuterJoins() throws RemoteException, MoDBException, MoTimeoutException, MOException;

	boolean supportsMinimumSQLGrammar() throws RemoteException, MoDBException, MoTimeoutException, MOException;

	boolean supportsMixedCaseIdentifiers() throws RemoteException, MoDBException, MoTimeoutException, MOException;

	boolean supportsMixedCaseQuotedIdentifiers() throws RemoteException, MoDBException, MoTimeoutException, MOException;

	/**
	 * These differ in JDBC: supportsMultipleOpenResults is about keeping earlier results open
	 * while moving to the next, and supportsMultipleResultSets is about one execution returning
	 * several results.
	 */
	boolean supportsMultipleOpenResults() throws RemoteException, MoDBException, MoTimeoutException, MOException;

	boolean supportsMultipleResultSets() throws RemoteException, MoDBException, MoTimeoutException, MOException;

	boolean supportsMultipleTransactions() throws RemoteException, MoDBException, MoTimeoutException, MOException;

	boolean supportsNamedParameters() throws RemoteException, MoDBException, MoTimeoutException, MOException;

	boolean supportsNonNullableColumns() throws RemoteException, MoDBException, MoTimeoutException, MOException;

	/**
	 * Per JDBC, the four Open...Across flags tell whether cursors or statements stay usable after
	 * a commit or rollback, so a caller knows whether it must re-create them.
	 */
	boolean supportsOpenCursorsAcrossCommit() throws RemoteException, MoDBException, MoTimeoutException, MOException;

	boolean supportsOpenCursorsAcrossRollback() throws RemoteException, MoDBException, MoTimeoutException, MOException;

	boolean supportsOpenStatementsAcrossCommit() throws RemoteException, MoDBException, MoTimeoutException, MOException;

	boolean supportsOpenStatementsAcrossRollback() throws RemoteException, MoDBException, MoTimeoutException, MOException;

	boolean supportsOrderByUnrelated() throws RemoteException, MoDBException, MoTimeoutException, MOException;

	boolean supportsOuterJoins() throws RemoteException, MoDBException, MoTimeoutException, MOException;

	boolean supportsPositionedDelete() throws RemoteException, MoDBException, MoTimeoutException, MOException;

	boolean supportsPositionedUpdate() throws RemoteException, MoDBException, MoTimeoutException, MOException;

	boolean supportsSavepoints() throws RemoteException, MoDBException, MoTimeoutException, MOException;

	boolean supportsSchemasInDataManipulation() throws RemoteException, MoDBException, MoTimeoutException, MOException;

	boolean supportsSchemasInIndexDefinitions() throws RemoteException, MoDBException, MoTimeoutException, MOException;

	boolean supportsSchemasInPrivilegeDefinitions() throws RemoteException, MoDBException, MoTimeoutException, MOException;

	boolean supportsSchemasInProcedureCalls() throws RemoteException, MoDBException, MoTimeoutException, MOException;

	boolean supportsSchemasInTableDefinitions() throws RemoteException, MoDBException, MoTimeoutException, MOException;

	boolean supportsSelectForUpdate() throws RemoteException, MoDBException, MoTimeoutException, MOException;

	boolean supportsStatementPooling() throws RemoteException, MoDBException, MoTimeoutException, MOException;

	boolean supportsStoredProcedures() throws RemoteException, MoDBException, MoTimeoutException, MOException;

	boolean supportsSubqueriesInComparisons() throws RemoteException, MoDBException, MoTimeoutException, MOException;

	boolean supportsSubqueriesInExists() throws RemoteException, MoDBException, MoTimeoutException, MOException;

	boolean supportsSubqueriesInIns() throws RemoteException, MoDBException, MoTimeoutException, MOException;

	boolean supportsSubqueriesInQuantifieds() throws RemoteException, MoDBException, MoTimeoutException, MOException;

	boolean supportsTableCorrelationNames() throws RemoteException, MoDBException, MoTimeoutException, MOException;

	boolean isReadOnly() throws RemoteException, MoDBException, MoTimeoutException, MOException;

	boolean allTablesAreSelectable() throws RemoteException, MoDBException, MoTimeoutException, MOException;

	/**
	 * getAttributes, getSuperTables, getSuperTypes and getUDTs cover user-defined and structured
	 * types, using the same kind of Pattern arguments as getTables.
	 */
	MOIResultSet getAttributes(String catalog, String schemaPattern, String typeNamePattern, String attributeNamePattern) throws RemoteException, MoDBException, MoTimeoutException, MOException;

	MOIResultSet getColumnPrivileges(String catalog, String schema, String table, String columnNamePattern) throws RemoteException, MoDBException, MoTimeoutException,
			MOException;

	/**
	 * Per JDBC, the parent arguments name the table holding the referenced key and the foreign
	 * arguments name the table whose foreign key points to it. The result is the rows that
	 * getExportedKeys of the parent and getImportedKeys of the foreign table share.
	 */
	MOIResultSet getCrossReference(String parentCatalog, String parentSchema, String parentTable, String foreignCatalog, String foreignSchema, String foreignTable) throws RemoteException,
			MoDBException, MoTimeoutException, MOException;

	MOIResultSet getProcedureColumns(String catalog, String schemaPattern, String procedureNamePattern, String columnNamePattern) throws RemoteException, MoDBException, MoTimeoutException,
			MOException;

	MOIResultSet getSuperTables(String catalog, String schemaPattern, String tableNamePattern) throws RemoteException, MoDBException, MoTimeoutException, MOException;

	MOIResultSet getSuperTypes(String catalog, String schemaPattern, String typeNamePattern) throws RemoteException, MoDBException, MoTimeoutException, MOException;

	/**
	 * types holds int type codes; in JDBC, a null array means user-defined types of every kind.
	 */
	MOIResultSet getUDTs(String catalog, String schemaPattern, String typeNamePattern, int[] types) throws RemoteException, MoDBException, MoTimeoutException, MOException;

	MOIResultSet getVersionColumns(String catalog, String schema, String table) throws RemoteException, MoDBException, MoTimeoutException, MOException;

	/**
	 * These take the same ints as MOIConnection's statement overloads, so a caller can check
	 * support here before passing a type, concurrency or holdability there.
	 */
	boolean supportsResultSetConcurrency(int resultSetType, int resultSetConcurrency) throws RemoteException, MoDBException, MoTimeoutException, MOException;

	boolean supportsResultSetHoldability(int resultSetHoldability) throws RemoteException, MoDBException, MoTimeoutException, MOException;

	boolean supportsResultSetType(int resultSetType) throws RemoteException, MoDBException, MoTimeoutException, MOException;

	/**
	 * level is a transaction isolation code with no constants declared here, and each check is
	 * another remote call.
	 */
	boolean supportsTransactionIsolationLevel(int level) throws RemoteException, MoDBException, MoTimeoutException, MOException;
}
