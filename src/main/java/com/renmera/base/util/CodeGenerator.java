package com.renmera.base.util;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.client.j2se.MatrixToImageWriter;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.oned.EAN13Writer;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

public class CodeGenerator {
    
    /**
     * Every call writes its own temporary PNG file before returning a separately built image;
     * invalid barcode text or write failures propagate as exceptions.
     */
    public static BufferedImage generateEAN13BarcodeImage(String barcodeText) throws Exception {
		String imageFormat = "png";
        EAN13Writer barcodeWriter = new EAN13Writer();
        // Requested output size is 300 by 150 pixels.
        BitMatrix bitMatrix = barcodeWriter.encode(barcodeText, BarcodeFormat.EAN_13, 300, 150);

        // Convert the BitMatrix to a BufferedImage
        ImageIO.write(MatrixToImageWriter.toBufferedImage(bitMatrix), imageFormat, File.createTempFile("qrTest", "." + imageFormat));
        return MatrixToImageWriter.toBufferedImage(bitMatrix);
    }
}
