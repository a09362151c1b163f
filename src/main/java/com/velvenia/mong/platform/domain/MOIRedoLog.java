/*
 * Holds one redo-log record: a transaction id, two RDN strings, an action code, the action time,
 * and descriptive text. Every field is assigned once by the constructor and read only through
 * getters, so a record cannot be reassigned after it is built.
 */
package com.velvenia.mong.platform.domain;

import java.io.Serializable;
import java.util.Date;

public class MOIRedoLog implements Serializable {
	/**
	 * These are the action codes stored in actType. The constructor does not check that a passed
	 * code is one of them.
	 */
	public static final int actType_create_metadata = 	0x01;
	public static final int actType_update_metadata = 	0x02;
	public static final int actType_delete_metadata = 	0x03;
	public static final int actType_create_drelation = 	0x04;
	public static final int actType_update_drelation = 	0x05;
	public static final int actType_delete_drelation = 	0x06;
	public static final int actType_move_metadata = 	0x07;
	public static final int actType_delete_model = 		0x09;
	public static final int actType_update_mrelation = 	0x0B;
	public static final int actType_delete_mrelation = 	0x0C;
	
	private Long transactionId;
	private String RDN;
	private String responseRDN;
	private int actType;
	/**
	 * The Date reference is stored and returned as given, so a caller that mutates that Date
	 * changes what the record reports.
	 */
	private Date actTime;
	private String description;
	private String name;
	private String displayName;
	
	public MOIRedoLog(Long transactionId, String RDN, String responseRDN,
			int actType, Date actTime, String description, String name, String displayName) {
		super();
		this.transactionId = transactionId;
		this.RDN = RDN;
		this.responseRDN = responseRDN;
		this.actType = actType;
		this.actTime = actTime;
		this.description = description;
		this.name = name;
		this.displayName = displayName;
	}

	public Long getTransactionId() {
		return transactionId;
	}

	public String getRDN() {
		return RDN;
	}

	public String getResponseRDN() {
		return responseRDN;
	}

	public int getActType() {
		return actType;
	}

	public Date getActTime() {
		return actTime;
	}

	public String getDescription() {
		return description;
	}

	public String getName() {
		return name;
	}

	public String getDisplayName() {
		return displayName;
	}

    
    
}
