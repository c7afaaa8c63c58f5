// Stand-in for the municipal server, which can't be had here. Tests start it in-process on
// loopback. On each upload port it reads a file name with readUTF, then the file's bytes until the
// client closes, and stores the file in that port's folder under the folder it is given. On each
// receipt port (upload port + 1) it writes a PDF receipt that names its commune and each file
// received on that commune's upload port with its size, then closes.
package cl.lanvenex.stubs;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.font.PDType1Font;
import org.apache.pdfbox.pdmodel.font.Standard14Fonts;

import java.io.Closeable;
import java.io.DataInputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class MunicipalServer implements Closeable {
    private static final String[] COMUNAS = {"ElBosque", "LaGranja", "PAC", "SanRamon"};
    private static final int[] UPLOAD_PORTS = {9000, 9010, 9030, 9050};

    private final File root;
    private final List<ServerSocket> sockets = new ArrayList<>();

    public MunicipalServer(File root) throws IOException {
        this.root = root;
        for (int i = 0; i < COMUNAS.length; i++) {
            final int upload = UPLOAD_PORTS[i];
            final String comuna = COMUNAS[i];
            folder(upload).mkdirs();
            serve(upload, new Handler() {
                @Override
                public void handle(Socket client) throws IOException {
                    DataInputStream in = new DataInputStream(client.getInputStream());
                    String name = new File(in.readUTF()).getName();
                    Files.copy(in, new File(folder(upload), name).toPath(), StandardCopyOption.REPLACE_EXISTING);
                }
            });
            serve(upload + 1, new Handler() {
                @Override
                public void handle(Socket client) throws IOException {
                    writeReceipt(comuna, folder(upload), client.getOutputStream());
                }
            });
        }
    }

    /** The folder where the files received on this upload port are stored. */
    public File folder(int uploadPort) {
        return new File(root, String.valueOf(uploadPort));
    }

    private interface Handler {
        void handle(Socket client) throws IOException;
    }

    private void serve(int port, final Handler handler) throws IOException {
        final ServerSocket server = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
        sockets.add(server);
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                while (!server.isClosed()) {
                    try (Socket client = server.accept()) {
                        handler.handle(client);
                    } catch (IOException e) {
                        // a closed server ends the loop; a failed client is dropped
                    }
                }
            }
        }, "municipal-" + port);
        thread.setDaemon(true);
        thread.start();
    }

    private static void writeReceipt(String comuna, File folder, OutputStream out) throws IOException {
        File[] files = folder.listFiles();
        Arrays.sort(files);
        try (PDDocument document = new PDDocument()) {
            PDPage page = new PDPage();
            document.addPage(page);
            try (PDPageContentStream text = new PDPageContentStream(document, page)) {
                text.beginText();
                text.setFont(new PDType1Font(Standard14Fonts.FontName.HELVETICA), 12);
                text.setLeading(16);
                text.newLineAtOffset(50, 740);
                text.showText("Comprobante de ingreso de aviso - " + comuna);
                for (File file : files) {
                    text.newLine();
                    text.showText(file.getName() + " - " + file.length() + " bytes");
                }
                text.endText();
            }
            document.save(out);
        }
    }

    @Override
    public void close() throws IOException {
        for (ServerSocket server : sockets) {
            server.close();
        }
    }
}
