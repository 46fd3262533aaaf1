/*
 * Returns the usoCFDI and regimenFiscal lists from the SierraApi client in one response, after
 * getting a fresh access token.
 */
package com.renmera.base.endpoint.facturacion;

import com.renmera.base.domain.request.base.SierraTokenRequest;
import com.renmera.base.domain.response.SierraApi.SierraTokenResponse;
import com.renmera.base.domain.response.SierraApi.UsoCFDIResponse;
import com.renmera.base.domain.response.base.ApiMultipleResponse;
import com.renmera.base.endpoint.SierraApi;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.CrossOrigin;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@CrossOrigin(origins = "*")
@RestController("UsoCFDIv1.0.0")
@RequestMapping(value="/api", produces = "application/vnd.certuit-v1.0.0+json")
public class UsoCFDIRest {

	@Autowired
	private SierraApi sierraApi;

	@GetMapping(value="/usoscfdi")
	public ResponseEntity<?> getUsosCFDI() {
	
		SierraTokenResponse tokenResp = null;
		UsoCFDIResponse resp = null;
		
		try {
			tokenResp = sierraApi.getToken(new SierraTokenRequest("YOUR_SIERRA_API_USER","YOUR_SIERRA_API_PASSWORD","password"));
			resp = sierraApi.getUsosCFDI("Bearer "+tokenResp.getAccess_token());
		} catch(Exception e) {
			e.printStackTrace();
		}
		
		// A failed token or list call leaves resp null, which gives success false with both lists
		// null.
		if( resp == null ) return ResponseEntity.ok().body(new ApiMultipleResponse<>(false, null, null));
		
		// Both lists come from the same response object and are sent back together.
		return ResponseEntity.ok().body(new ApiMultipleResponse<>(true, resp.getUsoCFDI(), resp.getRegimenFiscal()));
	}
	
	
}
