package com.velvenia.mong.platform.migration;

import java.util.LinkedList;
import java.util.List;

/**
 * <p>This class will be used by export/import option. The exported/imported data will be within domain level.</p>
 * 
 */

public class MigrationOption 
{
	/*The name of domain that will be exported/imported */
	private String domainName;

	/*The all package pathes that will be exported/imported */
	private List<String> packagePathes = new LinkedList<String>();
	
	/*The domain packages will be exported/imported? */
	private boolean includeAllPackages = false;
	
	/*The data of the selected model will be exported/imported ? */
	private boolean includeData = false;
	
	
	/**
	 * No package paths, and includeAllPackages is false.
	 */
	public MigrationOption(String domainName, boolean includeData)
	{
		this(domainName, null, false, includeData);
	}
	
	public MigrationOption(String domainName, List<String> pathes, boolean includeAllPackages, boolean includeData)
	{
		this.domainName = domainName;
		this.includeAllPackages = includeAllPackages;
		// A null list leaves the paths empty. The given list is copied in, so later changes to it
		// have no effect here.
		if (pathes != null)
		{
			this.packagePathes.addAll(pathes);
		}
		this.includeData = includeData;
	}
	
	public String getDomainName()
	{
		return domainName;
	}

	/**
	 * Returns the internal list, not a copy.
	 */
	public List<String> getPackagePathes()
	{
		return packagePathes;
	}


	public boolean isIncludeData()
	{
		return includeData;
	}

	public boolean isIncludeAllPackages()
	{
		return includeAllPackages;
	}
	
	
	
}
