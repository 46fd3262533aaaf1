/*
 * Carries one rewards card's data, which Jackson reads from or writes to JSON: id, number, a
 * success flag, points counters, the linked Client and a list of RewardsHistory entries. Jackson
 * creates an instance through the no-argument constructor and then calls the annotated setters.
 * Each field and its setter name the same JSON key. The full constructor has no @JsonCreator, so
 * only Java code uses it.
 */
package com.renmera.base.domain.entity.rewards;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.renmera.base.domain.entity.Client;
import com.renmera.base.domain.entity.RewardsHistory;

import java.util.List;

public class RewardsCard {

	@JsonProperty("id")
	private int id;
	@JsonProperty("number")
	private String number;
	@JsonProperty("success")
	private boolean success;
	/**
	 * balance, sales and redemptions are primitive ints, not Double as in Giftcard. A response
	 * without any of these keys leaves that counter at 0.
	 */
	@JsonProperty("balance")
	private int balance;
	@JsonProperty("sales")
	private int sales;
	@JsonProperty("redemptions")
	private int redemptions;

	/**
	 * Bound as a nested object using Client's own mapping. It is null when the key is absent.
	 */
	@JsonProperty("client")
	private Client client;

	@JsonProperty("history")
	private List<RewardsHistory> history;

	@JsonProperty("id")
	public void setId(final int id) {
		this.id = id;
	}

	@JsonProperty("number")
	public void setNumber(final String number) {
		this.number = number;
	}

	@JsonProperty("success")
	public void setSuccess(final boolean success) {
		this.success = success;
	}

	@JsonProperty("balance")
	public void setBalance(final int balance) {
		this.balance = balance;
	}

	@JsonProperty("sales")
	public void setSales(final int sales) {
		this.sales = sales;
	}

	@JsonProperty("redemptions")
	public void setRedemptions(final int redemptions) {
		this.redemptions = redemptions;
	}

	@JsonProperty("client")
	public void setClient(final Client client) {
		this.client = client;
	}

	@JsonProperty("history")
	public void setHistory(final List<RewardsHistory> history) {
		// Keeps the list reference it is given, so later changes to that list show through
		// getHistory().
		this.history = history;
	}

	public int getId() {
		return id;
	}

	public String getNumber() {
		return number;
	}

	public boolean isSuccess() {
		return success;
	}

	public int getBalance() {
		return balance;
	}

	public int getSales() {
		return sales;
	}

	public int getRedemptions() {
		return redemptions;
	}

	public Client getClient() {
		return client;
	}

	public List<RewardsHistory> getHistory() {
		return history;
	}


	public RewardsCard(final int id, final String number, final boolean success, final int balance, final int sales,
			final int redemptions, final Client client, final List<RewardsHistory> history) {
		super();
		this.id = id;
		this.number = number;
		this.success = success;
		this.balance = balance;
		this.sales = sales;
		this.redemptions = redemptions;
		this.client = client;
		this.history = history;
	}

	/**
	 * Needed so Jackson can build the object before calling the setters.
	 */
	public RewardsCard() {

	}

}
