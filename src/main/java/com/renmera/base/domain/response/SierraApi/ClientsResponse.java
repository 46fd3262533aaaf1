/*
 * Converts a list of SierraClientDTO into ClientRequest objects, one per entry and in the same
 * order, and keeps a count supplied by the caller.
 */
package com.renmera.base.domain.response.SierraApi;

import com.renmera.base.domain.dto.ClientRequest;

import java.util.List;
import java.util.stream.Collectors;

public class ClientsResponse {
	private int count;
	private List<ClientRequest> clients;

	/**
	 * count is not derived from clients, so the two can disagree, and a null clients list throws
	 * NullPointerException.
	 */
	public ClientsResponse(int count, List<SierraClientDTO> clients) {
		this.count = count;
		this.clients = clients.stream().map(c -> new ClientRequest(c)).collect(Collectors.toList());
	}
	
	public int getCount() {
		return count;
	}
	
	public List<ClientRequest> getClients() {
		return clients;
	}
	
	public void setCount(final int count) {
		this.count = count;
	}
	
	public void setClients(final List<ClientRequest> clients) {
		this.clients = clients;
	}
}
