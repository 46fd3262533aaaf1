/*
 * Mirrors a JSON reply holding a query, request, status, message, count and a list of RfcData
 * entries. Jackson builds it through the no-argument constructor and the annotated setters.
 */
package com.renmera.base.domain.response.SierraApi;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.renmera.base.domain.entity.RfcData;

import java.util.List;

public class ClientResponse {
	@JsonProperty("query")
	private String query;
	@JsonProperty("request")
	private String request;
	/**
	 * Boxed Boolean, so a missing status deserializes as null, which is neither true nor false;
	 * unboxing it directly throws NullPointerException.
	 */
	@JsonProperty("status")
	private Boolean status;
	@JsonProperty("msg")
	private String msg;
	/**
	 * Held as a String, so it is never parsed or compared against the size of clients.
	 */
	@JsonProperty("count")
	private String count;
	@JsonProperty("clients")
	private List<RfcData> clients;

	@JsonProperty("query")
	public void setQuery(final String query) {
		this.query = query;
	}

	@JsonProperty("request")
	public void setRequest(final String request) {
		this.request = request;
	}

	@JsonProperty("status")
	public void setStatus(final Boolean status) {
		this.status = status;
	}

	@JsonProperty("msg")
	public void setMsg(final String msg) {
		this.msg = msg;
	}

	@JsonProperty("count")
	public void setCount(final String count) {
		this.count = count;
	}

	@JsonProperty("clients")
	public void setClients(final List<RfcData> clients) {
		this.clients = clients;
	}

	public String getQuery() {
		return query;
	}

	public String getRequest() {
		return request;
	}

	public Boolean getStatus() {
		return status;
	}

	public String getMsg() {
		return msg;
	}

	public String getCount() {
		return count;
	}

	public List<RfcData> getClients() {
		return clients;
	}

	/**
	 * Stores the list reference as given, so later changes to the caller's list show through.
	 */
	public ClientResponse(final String query,
			final String request, final Boolean status, final String msg, final String count,
			final List<RfcData> clients) {
		this.query = query;
		this.request = request;
		this.status = status;
		this.msg = msg;
		this.count = count;
		this.clients = clients;
	}

	public ClientResponse() {

	}

}
