/*
 * Serves stored files over GET for any path under /file/, open to all origins. The part of the
 * request path after /file/ is passed to FileSystemStorageService, and its bytes come back with
 * the stored content type.
 */
package com.renmera.base.endpoint.base;

import com.renmera.base.domain.response.base.FileResponse;
import com.renmera.base.service.base.FileSystemStorageService;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.CrossOrigin;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.servlet.HandlerMapping;

@CrossOrigin(origins = "*")
@RestController("Filev1.0.0")
@RequestMapping("/file/**")
public class FileRest {

	@Autowired
	private FileSystemStorageService fileSystemStorageService;
	
	@GetMapping
	public ResponseEntity<byte[]> getFile(HttpServletRequest request) {
		String fileName = (String)request.getAttribute(HandlerMapping.PATH_WITHIN_HANDLER_MAPPING_ATTRIBUTE);
		// replace removes every "/file/" in the path, so the example becomes "img/a.png" before
		// the lookup.
		fileName = fileName.replace("/file/", "");
		
		final FileResponse fileResponse = fileSystemStorageService.loadAsResource(fileName);
		
		// The Content-Type header comes from the stored file record, not from the file name.
		return ResponseEntity.ok()
			      .header("Content-Type", fileResponse.getFileType())
			      .body(fileResponse.getFile());
	}
}
