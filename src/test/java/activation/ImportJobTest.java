package activation;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.Uri;
import android.os.Looper;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.signature.FileStatus;
import app.signature.SignatureVerificationTest;
import tacho.data.DriverCardDocument;
import tacho.data.TachoFileReaderTest;
import tacho.data.TachographDocument;

@RunWith(RobolectricTestRunner.class)
public class ImportJobTest {
    final Application app = RuntimeEnvironment.getApplication();

    ImportState importFile(String name, byte[] data) throws Exception {
        File file = new File(app.getCacheDir(), name);
        Files.write(file.toPath(), data);
        ImportViewModel viewModel = new ImportViewModel(app);
        viewModel.importUri(Uri.fromFile(file));
        for (int i = 0; i < 200 && !(viewModel.state.getValue() instanceof LoadedDocument || viewModel.state.getValue() instanceof FailedDocument); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return (ImportState) viewModel.state.getValue();
    }

    @Test
    public void signedDriverCardIsReadAndItsSignaturesChecked() throws Exception {
        LoadedDocument loaded = (LoadedDocument) importFile("card.ddd", SignatureVerificationTest.signedGen1Card());

        assertEquals("card.ddd", loaded.name);
        assertEquals("KOWALSKI", ((DriverCardDocument) loaded.document).holderSurname);
        assertEquals(FileStatus.VALID, loaded.verification.overall);
    }

    @Test
    public void vehicleUnitIsReadAndBadFilesFail() throws Exception {
        LoadedDocument unit = (LoadedDocument) importFile("unit.ddd", TachoFileReaderTest.vehicleUnit());
        assertEquals("WDB9066331S123456", ((TachographDocument) unit.document).vin);
        assertEquals(FileStatus.UNSUPPORTED, unit.verification.overall);

        // a driver card whose activity file is too short for its header
        byte[] corrupt = {5, 1, 0, 0, 1, 1, 5, 4, 0, 0, 2, 0, 0};
        assertEquals(ReadFailure.CORRUPT, ((FailedDocument) importFile("corrupt.ddd", corrupt)).error);
        assertEquals(ReadFailure.UNRECOGNIZED, ((FailedDocument) importFile("empty.ddd", new byte[0])).error);
        assertEquals(ReadFailure.ENCRYPTED, ((FailedDocument) importFile("old.ddd.crypted", TachoFileReaderTest.driverCard())).error);
        // the reader's temporary copies are gone
        assertEquals(0, new File(app.getCacheDir(), "ddd").list().length);
    }
}
