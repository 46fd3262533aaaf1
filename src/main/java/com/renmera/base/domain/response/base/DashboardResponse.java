/*
 * Carries four ticket and user counts for a dashboard. The fields are public and also have getters
 * and setters, so they can be read or changed either way.
 */
package com.renmera.base.domain.response.base;

public class DashboardResponse {
    public Long allTicketCount;
    public Long userCount;
    public Long ticketClose;
    public Long ticketsActive;

    /**
     * Leaves all four counts null; a caller that unboxes them to long must set them first.
     */
    public DashboardResponse() {

    }

    /**
     * Arguments follow field order: all tickets, users, closed, active. Since all four are Long,
     * swapping two still compiles.
     */
    public DashboardResponse(Long allTicketCount, Long userCount, Long ticketClose, Long ticketsActive) {
        this.allTicketCount = allTicketCount;
        this.userCount = userCount;
        this.ticketClose = ticketClose;
        this.ticketsActive = ticketsActive;
    }

    public Long getAllTicketCount() {
        return allTicketCount;
    }

    public Long getUserCount() {
        return userCount;
    }

    public Long getTicketClose() {
        return ticketClose;
    }

    public Long getTicketsActive() {
        return ticketsActive;
    }

    public void setAllTicketCount(final Long allTicketCount) {
        this.allTicketCount = allTicketCount;
    }

    public void setUserCount(final Long userCount) {
        this.userCount = userCount;
    }

    public void setTicketClose(final Long ticketClose) {
        this.ticketClose = ticketClose;
    }

    public void setTicketsActive(final Long ticketsActive) {
        this.ticketsActive = ticketsActive;
    }
}
