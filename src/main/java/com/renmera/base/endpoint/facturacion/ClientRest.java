/*
 * Looks up and registers clients by the value given as rfc through the SierraApi client. Each call
 * first requests a fresh access token, then makes the call with a Bearer header built from that
 * token. Any exception is printed and leaves the response null, which is answered with success
 * false and no data; otherwise success depends on whether the returned count is "0".
 */
package com.renmera.base.endpoint.facturacion;

import com.renmera.base.domain.request.AltaRfcRequest;
import com.renmera.base.domain.request.base.SierraTokenRequest;
import com.renmera.base.domain.response.SierraApi.ClientResponse;
import com.renmera.base.domain.response.SierraApi.SierraTokenResponse;
import com.renmera.base.domain.response.base.ApiResponseData;
import com.renmera.base.endpoint.SierraApi;

import javax.validation.Valid;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.CrossOrigin;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@CrossOrigin(origins = "*")
@RestController("Clientv1.0.0")
@RequestMapping(value="/api", produces = "application/vnd.certuit-v1.0.0+json")
public class ClientRest {

	@Autowired
	private SierraApi sierraApi;
	
	@GetMapping(value="/rfcclientes/{rfc}")
	public ResponseEntity<?> getClient(@PathVariable("rfc") String rfc) {
	
		SierraTokenResponse tokenResp = null;
		ClientResponse resp = null;
		
		try {
			// A new token is requested on every call, and none is cached between requests.
			tokenResp = sierraApi.getToken(new SierraTokenRequest("YOUR_SIERRA_API_USER","YOUR_SIERRA_API_PASSWORD","password"));
			resp = sierraApi.getClient("Bearer "+tokenResp.getAccess_token(), rfc);
		} catch(Exception e) {
			e.printStackTrace();
		}
		
		// Covers both a failed token request and a failed client call, since either leaves resp
		// null.
		if( resp == null ) return ResponseEntity.ok().body(new ApiResponseData<ClientResponse>(false, null));
		
		// count is compared as text, so only the exact string "0" counts as no clients found.
		if( !resp.getCount().equals("0") ) {
			return ResponseEntity.ok().body(new ApiResponseData<>(true, resp.getClients()));
		}
		
		// Zero clients still returns the client list from the response, but with success false.
		return ResponseEntity.ok().body(new ApiResponseData<>(false, resp.getClients()));
	}
	
	@PutMapping(value="/rfcclientes/{rfc}")
	public ResponseEntity<?> registrarRFC(
			@PathVariable("rfc") String rfc, 
			@Valid@RequestBody AltaRfcRequest altaRfcRequest) {
		
		SierraTokenResponse tokenResp = null;
		ClientResponse resp = null;
		
		try {
			tokenResp = sierraApi.getToken(new SierraTokenRequest("YOUR_SIERRA_API_USER","YOUR_SIERRA_API_PASSWORD","password"));
			// The same token flow as getClient; the request body is passed through to saveRFC as
			// sent.
			resp = sierraApi.saveRFC("Bearer "+tokenResp.getAccess_token(), rfc, altaRfcRequest);
		} catch(Exception e) {
			e.printStackTrace();
		}
		
		if( resp == null ) return ResponseEntity.ok().body(new ApiResponseData<ClientResponse>(false, null));
		
		// After saving, a non-zero count is read as success, the same test used by getClient.
		if( !resp.getCount().equals("0") ) {
			return ResponseEntity.ok().body(new ApiResponseData<>(true, resp.getClients()));
		}
		
		return ResponseEntity.ok().body(new ApiResponseData<>(false, resp.getClients()));
	}
	
	
}
