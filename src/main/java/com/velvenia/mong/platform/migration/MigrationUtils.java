/*
 * Command-line entry for migration: it parses seven arguments (host, port, user, password, action,
 * domain options, file path), opens a session and runs an export or an import. Options such as
 * "sales=true,hr=false" become one MigrationOption per domain. execute picks the Exporter or the
 * Importer by action and times the run. The session is closed whatever the outcome.
 */
package com.velvenia.mong.platform.migration;

import com.velvenia.mong.platform.domain.MOIIniter;
import com.velvenia.mong.platform.service.MOISession;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class MigrationUtils
{
	public static final String OPTION_SEP = ",";

	public static final String DATA_SEP = "=";

	public static final String EXPORT = "exp";

	public static final String IMPORT = "imp";

	public static void main(String[] args)
	{
		int count = 7;
		// Arguments after the seventh are ignored.
		if (args.length < count)
		{
			System.err.println("The count of arguments should be " + count + ".");
			System.exit(1);
		}

		String ip = args[0];
		String port = args[1];
		String name = args[2];
		String password = args[3];
		String action = args[4];
		String optionStr = args[5];
		String dest = args[6];
		List<MigrationOption> opts = new LinkedList<MigrationOption>();
		try
		{
			String[] optionStrs = optionStr.split(OPTION_SEP);
			for (int i = 0; i < optionStrs.length; i++)
			{
				// "sales=true,hr" fails here: "hr" splits into one part, so index 1 throws, the
				// usage is printed and the process exits with 1.
				String[] domainAndData = optionStrs[i].split(DATA_SEP);
				opts.add(new MigrationOption(domainAndData[0], Boolean
						.parseBoolean(domainAndData[1])));
			}
		}
		catch (Exception e)
		{
			System.err
					.println("Options is not valid, the valid form is (domainName=includeData,domainName=includeData...)");
			System.exit(1);
		}
		MOISession session = null;
		// A failure is printed, and the process exits with 1.
		int status = 0;
		try
		{
			MOIIniter.init(ip, Integer.parseInt(port));
			session = MOIIniter.createSessionFactory().createSession(name, password);
			execute(session, opts, action, dest);
		}
		catch (Exception e)
		{
			e.printStackTrace();
			status = 1;
		}
		finally
		{
			close(session);
		}
		System.exit(status);
	}

	public static void exp(MOISession session, List<MigrationOption> opts, String dest) throws Exception
	{
		new Exporter(session).exp(opts, dest);
	}

	public static void imp(MOISession session, List<MigrationOption> opts, String dest) throws Exception
	{
		new Importer(session).imp(opts, dest);
	}

	public static Map<String,Boolean> getDomainCatalogs(MOISession session, String dest) throws Exception
	{
		return new Importer(session).getDomainCatalogs(dest);
	}

	public static void execute(MOISession session, List<MigrationOption> opts, String action,
			String dest) throws Exception
	{
		// An unknown action prints a message without throwing, so main still exits with 0.
		long start = System.currentTimeMillis();
		if (action.equals(EXPORT))
		{
			exp(session, opts, dest);
		}
		else if (action.equals(IMPORT))
		{
			imp(session, opts, dest);
		}
		else
		{
			System.err.println("Action is unknown. It should be 'exp' or 'imp'.");
		}
		long end = System.currentTimeMillis();
		System.out.println("used time: " + (end - start) + "ms");
	}

	/**
	 * Errors on closing are swallowed so they cannot replace the exit status.
	 */
	private static void close(MOISession session)
	{
		if (session != null)
		{
			try
			{
				session.close();
			}
			catch (Exception ex)
			{

			}
			session = null;
		}

	}
}
