/*
 * Fetches a ticket and asks for an invoice for it through the SierraApi client, getting a new
 * access token for each call. getTicket marks one exact message as not found; facturarTicket
 * reports success whenever a response comes back. Any exception is printed and turns into success
 * false with no data, still with status 200.
 */
package com.renmera.base.endpoint.facturacion;

import com.renmera.base.config.security.CurrentUser;
import com.renmera.base.config.security.UserPrincipal;
import com.renmera.base.domain.request.FacturarRequest;
import com.renmera.base.domain.request.base.FacturacionRequest;
import com.renmera.base.domain.request.base.SierraTokenRequest;
import com.renmera.base.domain.response.FacturaResponse;
import com.renmera.base.domain.response.SierraApi.SierraTokenResponse;
import com.renmera.base.domain.response.SierraApi.TicketResponse;
import com.renmera.base.domain.response.base.ApiResponseData;
import com.renmera.base.endpoint.SierraApi;

import javax.validation.Valid;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.CrossOrigin;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@CrossOrigin(origins="*")
@RestController("Ticketsv1.0.0")
@RequestMapping(value="/api", produces = "application/vnd.certuit-v1.0.0+json")
public class TicketRest {
	
	@Autowired
	private SierraApi sierraApi;
	
	@GetMapping(value="/tickets/{ticket}")
	public ResponseEntity<?> getTicket(@PathVariable("ticket") String ticket) {
	
		SierraTokenResponse tokenResp = null;
		TicketResponse resp = null;
		
		try {
			tokenResp = sierraApi.getToken(new SierraTokenRequest("YOUR_SIERRA_API_USER","YOUR_SIERRA_API_PASSWORD","password"));
			resp = sierraApi.getTicket("Bearer "+tokenResp.getAccess_token(), ticket);
		} catch(Exception e) {
			e.printStackTrace();
		}
		
		if( resp == null ) return ResponseEntity.ok().body(new ApiResponseData<TicketResponse>(false, null));
		
		// Only this exact message marks the ticket as missing; the response is still returned with
		// success false.
		if( resp.getMsg().equals("No existe la nota...") ) return ResponseEntity.ok().body(new ApiResponseData<TicketResponse>(false, resp));
		
		return ResponseEntity.ok().body(new ApiResponseData<TicketResponse>(true, resp));
	}
	
	@PostMapping(value="/facturar")
	public ResponseEntity<?> facturarTicket(@CurrentUser UserPrincipal userPrincipal, @Valid @RequestBody FacturacionRequest request) {
	
		SierraTokenResponse tokenResp = null;
		FacturaResponse resp = null;
		
		try {
			
			String correo = null;
			// The email from the request wins when it is non-null and non-empty; otherwise the
			// logged-in user's email is used.
			if( request.getCorreo() != null && !request.getCorreo().isEmpty() ) {
				correo = request.getCorreo();
			} else {
				correo = userPrincipal.getEmail();
			}
			
			tokenResp = sierraApi.getToken(new SierraTokenRequest("YOUR_SIERRA_API_USER","YOUR_SIERRA_API_PASSWORD","password"));
			// The outgoing request carries rfc, nota, the chosen email and usoCFDI from the
			// incoming body.
			resp = sierraApi.facturarTicket("Bearer "+tokenResp.getAccess_token(), 
					new FacturarRequest(request.getRfc(), request.getNota(), correo, request.getUsoCFDI()));
		} catch(Exception e) {
			e.printStackTrace();
		}
		
		if( resp == null ) return ResponseEntity.ok().body(new ApiResponseData<FacturaResponse>(false, null));
		
		// The content of the response is not checked; any non-null response counts as success.
		return ResponseEntity.ok().body(new ApiResponseData<FacturaResponse>(true, resp));
	}
	
	
}
