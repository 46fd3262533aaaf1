/*
 * Mirrors a JSON reply carrying a number, status, request, count and a list of Giftcard entries.
 * Jackson builds it through the no-argument constructor and the annotated setters; code can also
 * build it directly through the all-argument constructor.
 */
package com.renmera.base.domain.response.SierraApi;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.renmera.base.domain.entity.giftcard.Giftcard;

import java.util.List;

public class GiftcardResponse {
	@JsonProperty("number")
	private String number;
	@JsonProperty("status")
	private Boolean status;
	@JsonProperty("request")
	private String request;
	/**
	 * Primitive int, so an absent count becomes 0, whereas the Boolean status stays null when
	 * absent. count is never checked against the list size.
	 */
	@JsonProperty("count")
	private int count;
	@JsonProperty("giftcards")
	private List<Giftcard> giftcards;

	@JsonProperty("number")
	public void setNumber(final String number) {
		this.number = number;
	}

	@JsonProperty("status")
	public void setStatus(final Boolean status) {
		this.status = status;
	}

	@JsonProperty("request")
	public void setRequest(final String request) {
		this.request = request;
	}

	@JsonProperty("count")
	public void setCount(final int count) {
		this.count = count;
	}

	@JsonProperty("giftcards")
	public void setGiftcards(final List<Giftcard> giftcards) {
		this.giftcards = giftcards;
	}

	public String getNumber() {
		return number;
	}

	public Boolean getStatus() {
		return status;
	}

	public String getRequest() {
		return request;
	}

	public int getCount() {
		return count;
	}

	public List<Giftcard> getGiftcards() {
		return giftcards;
	}

	/**
	 * Stores the giftcards list reference as given, without copying it.
	 */
	public GiftcardResponse(final String number, final Boolean status, final String request, final int count,
			final List<Giftcard> giftcards) {
		this.number = number;
		this.status = status;
		this.request = request;
		this.count = count;
		this.giftcards = giftcards;
	}

	public GiftcardResponse() {

	}

}
