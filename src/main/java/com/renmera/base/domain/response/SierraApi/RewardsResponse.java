/*
 * Mirrors a JSON reply with a number, status, request, message, count and a list of RewardsCard
 * entries. Jackson fills it through the no-argument constructor and the annotated setters, and
 * getters read it back.
 */
package com.renmera.base.domain.response.SierraApi;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.renmera.base.domain.entity.rewards.RewardsCard;

import java.util.List;

public class RewardsResponse {
	@JsonProperty("number")
	private String number;
	/**
	 * Boxed Boolean, so a missing status stays null; a test such as Boolean.TRUE.equals(status)
	 * avoids the NullPointerException that unboxing would throw.
	 */
	@JsonProperty("status")
	private Boolean status;
	@JsonProperty("request")
	private String request;
	@JsonProperty("msg")
	private String msg;
	/**
	 * Primitive int that defaults to 0 when the key is absent, and nothing keeps it equal to the
	 * size of rewards.
	 */
	@JsonProperty("count")
	private int count;
	@JsonProperty("rewards")
	private List<RewardsCard> rewards;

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

	@JsonProperty("msg")
	public void setMsg(final String msg) {
		this.msg = msg;
	}

	@JsonProperty("count")
	public void setCount(final int count) {
		this.count = count;
	}

	@JsonProperty("rewards")
	public void setRewards(final List<RewardsCard> rewards) {
		this.rewards = rewards;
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

	public String getMsg() {
		return msg;
	}

	public int getCount() {
		return count;
	}

	public List<RewardsCard> getRewards() {
		return rewards;
	}

	/**
	 * Parameter order is number, status, request, msg, count, rewards. Since number, request and
	 * msg are all Strings, swapping any of them compiles without notice.
	 */
	public RewardsResponse(final String number, final Boolean status, final String request, final String msg, final int count, final List<RewardsCard> rewards) {
		this.number = number;
		this.status = status;
		this.request = request;
		this.msg = msg;
		this.count = count;
		this.rewards = rewards;
	}

	public RewardsResponse() {

	}

}
