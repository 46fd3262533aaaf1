/*
 * Stand-in for the chain's Sierra API (the program's SierraApi Feign client): gift cards, rewards
 * cards, RFC fiscal data, tickets, invoicing (CFDI), the CFDI catalogues and the clients, held in memory and
 * seeded from sierra-data.json. Every call but /gettoken needs a bearer token that /gettoken issued.
 */
package stubs;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.core.io.ClassPathResource;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.servlet.HandlerInterceptor;

@RestController
@RequestMapping("/sierra")
public class SierraApiStub implements HandlerInterceptor {

    private final ObjectMapper mapper = new ObjectMapper();
    private final Set<String> tokens = ConcurrentHashMap.newKeySet();
    private final JsonNode data;
    private final Map<String, ObjectNode> rfcClients = new LinkedHashMap<>();
    private final Map<String, ObjectNode> invoices = new HashMap<>();
    private int lastClient;
    private int lastFolio;

    public SierraApiStub() throws IOException {
        // RFC clients saved by saveRfc and the invoices made by facturar live only in these maps
        // on top of sierra-data.json, so they last only while the process runs.
        data = mapper.readTree(new ClassPathResource("sierra-data.json").getInputStream());
        for (JsonNode client : data.get("rfcclientes")) {
            rfcClients.put(client.get("rfc").asText(), (ObjectNode) client);
            lastClient = Math.max(lastClient, client.get("numCliente").asInt());
        }
    }

    @Override
    public boolean preHandle(HttpServletRequest request, HttpServletResponse response, Object handler) throws IOException {
        String authorization = request.getHeader("Authorization");
        if (authorization != null && authorization.startsWith("Bearer ") && tokens.contains(authorization.substring(7))) {
            return true;
        }
        response.sendError(HttpServletResponse.SC_UNAUTHORIZED, "Token no válido");
        return false;
    }

    /** The client sends a form-encoded body; the token goes back as JSON. */
    @PostMapping(value = "/gettoken", consumes = MediaType.APPLICATION_FORM_URLENCODED_VALUE)
    public ResponseEntity<JsonNode> getToken(@RequestParam Map<String, String> request) {
        // Any non-empty username and password are accepted. Only their presence and a grant_type
        // of password are checked, unlike a token server that verifies credentials.
        if (request.getOrDefault("username", "").isEmpty() || request.getOrDefault("password", "").isEmpty()
                || !"password".equals(request.get("grant_type"))) {
            return ResponseEntity.badRequest().contentType(MediaType.APPLICATION_JSON)
                    .body(mapper.createObjectNode().put("error", "invalid_request"));
        }
        String token = UUID.randomUUID().toString();
        // Tokens are stored without a time and never removed, so a token stays valid for as long
        // as the stub runs, although the answer states expires_in 3600.
        tokens.add(token);
        return ResponseEntity.ok().contentType(MediaType.APPLICATION_JSON)
                .body(mapper.createObjectNode().put("access_token", token).put("token_type", "bearer").put("expires_in", 3600));
    }

    @GetMapping({"/giftcards", "/giftcards/{cardnumber}"})
    public JsonNode getGiftcards(@PathVariable(required = false) String cardnumber) {
        ArrayNode giftcards = matching(data.get("giftcards"), "cardNumber", cardnumber);
        return mapper.createObjectNode().put("number", cardnumber).put("status", true).put("request", "giftcards")
                .put("count", giftcards.size()).set("giftcards", giftcards);
    }

    @GetMapping({"/rewards", "/rewards/{cardnumber}"})
    public JsonNode getRewards(@PathVariable(required = false) String cardnumber) {
        ArrayNode rewards = matching(data.get("rewards"), "number", cardnumber);
        return mapper.createObjectNode().put("number", cardnumber).put("status", true).put("request", "rewards")
                .put("msg", rewards.isEmpty() ? "No existe la tarjeta" : "OK").put("count", rewards.size()).set("rewards", rewards);
    }

    @GetMapping("/rfcclientes/{rfc}")
    public synchronized JsonNode getClient(@PathVariable String rfc) {
        return clientResponse(rfc, "consulta");
    }

    @PutMapping("/rfcclientes/{rfc}")
    public synchronized JsonNode saveRfc(@PathVariable String rfc, @RequestBody ObjectNode request) {
        ObjectNode client = request.deepCopy();
        ObjectNode saved = rfcClients.get(rfc);
        client.put("numCliente", saved != null ? saved.get("numCliente").asText() : String.valueOf(++lastClient));
        client.put("rfc", rfc);
        rfcClients.put(rfc, client);
        return clientResponse(rfc, "alta");
    }

    @GetMapping("/rfcticket/{ticket}")
    public synchronized JsonNode getTicket(@PathVariable String ticket) {
        JsonNode nota = findTicket(ticket);
        ObjectNode response = mapper.createObjectNode().put("nota", ticket).put("request", "rfcticket");
        if (nota == null) {
            return response.put("success", false).put("status", "404").put("msg", "No existe la nota...");
        }
        response.put("success", true).put("status", "200").put("msg", "OK").put("factura", invoices.containsKey(ticket));
        putTotals(nota, response);
        response.set("articulos", nota.get("articulos"));
        response.set("descuentos", nota.get("descuentos"));
        response.set("pagos", nota.get("pagos"));
        response.set("datosFactura", invoices.get(ticket));
        return response;
    }

    /** Invoices a ticket once, for an RFC registered here; the answer's status and msg tell a refusal. */
    @PostMapping("/rfcfacturar")
    public synchronized JsonNode facturar(@RequestBody JsonNode request) {
        String rfc = request.path("rfc").asText();
        String nota = request.path("nota").asText();
        ObjectNode response = mapper.createObjectNode().put("request", "rfcfacturar").put("ticket", nota).put("rfc", rfc)
                .put("correo", request.path("correo").asText()).put("opcion", request.path("usoCFDI").asText());
        JsonNode ticket = findTicket(nota);
        ObjectNode client = rfcClients.get(rfc);
        if (ticket == null) {
            return response.put("status", "404").put("msg", "No existe la nota...");
        }
        if (client == null) {
            return response.put("status", "404").put("msg", "El RFC " + rfc + " no está registrado.");
        }
        if (invoices.containsKey(nota)) {
            return response.put("status", "409").put("msg", "La nota " + nota + " ya fue facturada.");
        }

        String folio = String.valueOf(++lastFolio);
        String uuid = UUID.randomUUID().toString().toUpperCase();
        String fecha = LocalDateTime.now().withNano(0).toString();
        String nombre = client.path("nombre").asText();
        ObjectNode totals = putTotals(ticket, mapper.createObjectNode());

        StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<cfdi:Comprobante Serie=\"A\" Folio=\"")
                .append(folio).append("\" Fecha=\"").append(fecha).append("\" SubTotal=\"").append(totals.get("subtotal"))
                .append("\" Descuento=\"").append(totals.get("descuento")).append("\" Total=\"").append(totals.get("total"))
                .append("\">\n<cfdi:Receptor Rfc=\"").append(escape(rfc)).append("\" Nombre=\"").append(escape(nombre))
                .append("\" UsoCFDI=\"").append(escape(request.path("usoCFDI").asText())).append("\"/>\n<cfdi:Conceptos>\n");
        List<String> lines = new ArrayList<>(List.of("Factura A-" + folio + "  " + fecha, "UUID " + uuid,
                "Receptor: " + rfc + " " + nombre, "Nota " + nota));
        for (JsonNode articulo : ticket.get("articulos")) {
            xml.append("<cfdi:Concepto Cantidad=\"").append(articulo.get("cantidad")).append("\" Descripcion=\"")
                    .append(escape(articulo.get("descripcion").asText())).append("\" ValorUnitario=\"").append(articulo.get("unitario"))
                    .append("\" Importe=\"").append(articulo.get("extension")).append("\"/>\n");
            lines.add(articulo.get("cantidad") + " x " + articulo.get("descripcion").asText() + "  " + articulo.get("extension"));
        }
        // The XML has the shape of a CFDI but carries no Version, Emisor, seal or certificate. Its
        // timbre holds only a random UUID, so it is not a stamped CFDI.
        xml.append("</cfdi:Conceptos>\n<cfdi:Impuestos TotalImpuestosTrasladados=\"").append(totals.get("iva"))
                .append("\"/>\n<tfd:TimbreFiscalDigital UUID=\"").append(uuid).append("\"/>\n</cfdi:Comprobante>\n");
        lines.add("Subtotal " + totals.get("subtotal") + "  IVA " + totals.get("iva") + "  Total " + totals.get("total"));

        ObjectNode factura = mapper.createObjectNode().put("rfc", rfc).put("razonSocial", nombre).put("serie", "A")
                .put("folio", folio).put("uuid", uuid).put("fecha", fecha).put("fileName", rfc + "_A" + folio)
                .put("pdfFile64", pdf(lines))
                .put("xmlFile64", Base64.getEncoder().encodeToString(xml.toString().getBytes(StandardCharsets.UTF_8)));
        invoices.put(nota, factura);

        return response.put("folio", folio).put("serie", "A").put("uuid", uuid).put("status", "200")
                .put("msg", "Factura generada correctamente.").put("nombre", nombre).put("produccion", "0")
                .put("fileName", factura.get("fileName").asText()).put("pdfFile64", factura.get("pdfFile64").asText())
                .put("xmlFile64", factura.get("xmlFile64").asText());
    }

    @GetMapping("/usocfdi")
    public JsonNode getUsosCfdi() {
        ObjectNode response = mapper.createObjectNode().put("status", "200").put("request", "usocfdi").put("msg", "OK")
                .put("countUsoCFDI", data.get("usoCFDI").size()).put("countRegimenFiscal", data.get("regimenFiscal").size());
        response.set("UsoCFDI", data.get("usoCFDI"));
        response.set("RegimenFiscal", data.get("regimenFiscal"));
        return response;
    }

    /** The clients with any value that holds the query, case aside. */
    @GetMapping("/clientes")
    public JsonNode getClients(@RequestParam String query) {
        ArrayNode clientes = mapper.createArrayNode();
        for (JsonNode cliente : data.get("clientes")) {
            for (JsonNode value : cliente) {
                if (value.isTextual() && value.asText().toLowerCase().contains(query.toLowerCase())) {
                    clientes.add(cliente);
                    break;
                }
            }
        }
        return mapper.createObjectNode().put("count", clientes.size()).set("clientes", clientes);
    }

    private ArrayNode matching(JsonNode items, String field, String value) {
        ArrayNode found = mapper.createArrayNode();
        for (JsonNode item : items) {
            if (value == null || value.equals(item.path(field).asText())) {
                found.add(item);
            }
        }
        return found;
    }

    private JsonNode clientResponse(String rfc, String request) {
        ArrayNode clients = mapper.createArrayNode();
        if (rfcClients.containsKey(rfc)) {
            clients.add(rfcClients.get(rfc));
        }
        return mapper.createObjectNode().put("query", rfc).put("request", request).put("status", !clients.isEmpty())
                .put("msg", clients.isEmpty() ? "El RFC no está registrado." : "OK").put("count", String.valueOf(clients.size()))
                .set("clients", clients);
    }

    private JsonNode findTicket(String nota) {
        return matching(data.get("tickets"), "nota", nota).get(0);
    }

    /** Sums the articles, takes off the discounts and adds 16% IVA. */
    private ObjectNode putTotals(JsonNode ticket, ObjectNode target) {
        double suma = 0;
        double descuento = 0;
        for (JsonNode articulo : ticket.get("articulos")) {
            suma += articulo.get("extension").asDouble();
        }
        for (JsonNode pago : ticket.get("descuentos")) {
            descuento += pago.get("unitario").asDouble();
        }
        double subtotal = round(suma - descuento);
        double iva = round(subtotal * 0.16);
        return target.put("suma", round(suma)).put("descuento", round(descuento)).put("subtotal", subtotal).put("iva", iva)
                .put("total", round(subtotal + iva)).put("propinas", ticket.path("propinas").asDouble());
    }

    private static double round(double value) {
        return Math.round(value * 100) / 100.0;
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    /** A one-page PDF that lists the lines, base64-encoded. */
    private static String pdf(List<String> lines) {
        StringBuilder text = new StringBuilder("BT /F1 11 Tf 50 800 Td 14 TL");
        for (String line : lines) {
            text.append(" (").append(line.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")).append(") '");
        }
        text.append(" ET");
        String[] objects = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica /Encoding /WinAnsiEncoding >>"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        StringBuilder xref = new StringBuilder("xref\n0 6\n0000000000 65535 f \n");
        for (int i = 0; i < objects.length; i++) {
            xref.append(String.format("%010d 00000 n \n", pdf.length()));
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int start = pdf.length();
        pdf.append(xref).append("trailer\n<< /Size 6 /Root 1 0 R >>\nstartxref\n").append(start).append("\n%%EOF\n");
        return Base64.getEncoder().encodeToString(pdf.toString().getBytes(StandardCharsets.ISO_8859_1));
    }
}
