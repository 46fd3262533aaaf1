/*
 * Wraps a list of ClientRequest objects; the list stays null after the no-argument constructor
 * until setClients supplies one.
 */
package com.renmera.base.domain.request.user;

import com.renmera.base.domain.dto.ClientRequest;

import java.util.List;

public class UpdateClientsRequest {
    List<ClientRequest> clients;

    public UpdateClientsRequest() {
    }

    public List<ClientRequest> getClients() {
        return this.clients;
    }

    public void setClients(final List<ClientRequest> clients) {
        this.clients = clients;
    }
}
