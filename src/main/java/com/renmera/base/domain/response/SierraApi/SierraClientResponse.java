/*
 * Holds a count and a list of client records read from JSON, as returned by SierraApi.getClients.
 */
package com.renmera.base.domain.response.SierraApi;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.List;

public class SierraClientResponse implements Serializable {
    private int count;
    private List<SierraClientDTO> clients;

    /**
     * Jackson calls this constructor when reading a response; the list is taken from the JSON key
     * "clientes", not "clients", so renaming that key breaks binding.
     */
    @JsonCreator
    public SierraClientResponse(int count,
                                @JsonProperty("clientes") List<SierraClientDTO> clients) {
        this.count = count;
        this.clients = clients;
    }

    public int getCount() {
        return count;
    }

    public List<SierraClientDTO> getClients() {
        return clients;
    }

    public void setCount(final int count) {
        this.count = count;
    }

    public void setClients(final List<SierraClientDTO> clients) {
        this.clients = clients;
    }
}
