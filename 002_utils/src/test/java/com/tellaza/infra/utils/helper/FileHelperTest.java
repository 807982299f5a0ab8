/*
 * Checks FileHelper in a JUnit temporary directory: creating, reading, overwriting and deleting
 * files, listing files whose names contain a text, and copying files. Many failures come back as
 * 0, false, null or an empty Optional, while others throw ApplicationException. The tests pin down
 * which case does which.
 */
package com.tellaza.infra.utils.helper;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.tellaza.infra.utils.exception.ApplicationException;

import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Optional;
import java.util.Set;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class FileHelperTest {

    /**
     * A fresh directory is injected for each test and removed after it, so file names can repeat
     * across tests.
     */
    @TempDir
    Path dir;

    private String path(String name) {
        return dir.resolve(name).toString();
    }

    @Test
    void createReadAndDeleteSingleFiles() throws Exception {
        // Creating a text file returns 1 on success, and getFileContent gives the lines back
        // joined by the platform line separator.
        assertEquals(1, FileHelper.createFile(path("a.txt"), "one\ntwo\n"));
        assertEquals(Optional.of("one\ntwo\n".replace("\n", System.lineSeparator())), FileHelper.getFileContent(path("a.txt")));
        assertTrue(FileHelper.fileExits(path("a.txt")));
        assertFalse(FileHelper.fileExits(path("missing.txt")));

        // With an explicit charset the bytes on disk are UTF-8, and the returned reader decodes é
        // as one character.
        assertEquals(1, FileHelper.createFile(path("u.txt"), "héllo", "UTF-8"));
        assertEquals("héllo", Files.readString(dir.resolve("u.txt"), StandardCharsets.UTF_8));
        try (InputStreamReader reader = FileHelper.convertFileToInputStreamReader(path("u.txt"), "UTF-8")) {
            assertEquals('h', reader.read());
            assertEquals('é', reader.read());
        }
        assertNull(FileHelper.convertFileToInputStreamReader(path("missing.txt"), "UTF-8"));

        assertTrue(FileHelper.createFile(path("b.bin"), new byte[] { 1, 2, 3 }));
        // Writing bytes again replaces the file rather than appending to it, so its size is 2.
        assertTrue(FileHelper.createFile(path("b.bin"), new byte[] { 7, 8 }));
        assertEquals(2, Files.size(dir.resolve("b.bin")));
        try (InputStream in = FileHelper.getInputStream(path("b.bin"))) {
            assertEquals(7, in.read());
        }
        assertNull(FileHelper.getInputStream(path("missing.txt")));

        // Creating an empty file fails when the file already exists, and an empty file reads as an
        // empty Optional.
        assertTrue(FileHelper.createEmptyFile(path("e.txt")));
        assertFalse(FileHelper.createEmptyFile(path("e.txt")));
        assertEquals(Optional.empty(), FileHelper.getFileContent(path("e.txt")));

        File a = dir.resolve("a.txt").toFile();
        assertFalse(a.canExecute());
        // deleteFile returns 1 when it removed the file and 0 when there was none.
        assertEquals(1, FileHelper.deleteFile(a.getPath()));
        assertFalse(a.exists());
        assertEquals(0, FileHelper.deleteFile(a.getPath()));
    }

    @Test
    void badArgumentsAndMissingFiles() throws Exception {
        // Blank content, a blank charset or a missing parent directory give 0 without throwing;
        // writing bytes under a missing parent gives false.
        assertEquals(0, FileHelper.createFile(path("x.txt"), " "));
        assertEquals(0, FileHelper.createFile(path("x.txt"), "x", ""));
        assertEquals(0, FileHelper.createFile(path("no/x.txt"), "x"));
        assertFalse(FileHelper.createFile(path("no/x.bin"), new byte[] { 1 }));
        // An empty path reads as empty, but a missing file throws, and so do blank or null paths
        // and a blank charset.
        assertEquals(Optional.empty(), FileHelper.getFileContent(""));
        assertThrows(ApplicationException.class, () -> FileHelper.getFileContent(path("missing.txt")));
        assertThrows(ApplicationException.class, () -> FileHelper.fileExits(" "));
        assertThrows(ApplicationException.class, () -> FileHelper.getInputStream(null));
        assertThrows(ApplicationException.class, () -> FileHelper.convertFileToInputStreamReader(path("a"), " "));
    }

    @Test
    void listsFilesByCoincidence() {
        FileHelper.createFile(path("app.log"), "1");
        FileHelper.createFile(path("app.log.1"), "2");
        FileHelper.createFile(path("notes.txt"), "3");
        dir.resolve("sub.log").toFile().mkdir();

        // A name matches when it contains log. The directory sub.log is left out, and names come
        // back without their directory.
        assertEquals(Set.of("app.log", "app.log.1"),
                Set.copyOf(FileHelper.getListFileNamesByCoincidence(dir.toString(), "log", false, false)));
        // With both flags true only one entry comes back, and it is a full path.
        List<String> first = FileHelper.getListFileNamesByCoincidence(dir.toString(), "log", true, true);
        assertEquals(1, first.size());
        assertTrue(first.get(0).startsWith(dir + "/app.log"));
        assertTrue(FileHelper.getListFileNamesByCoincidence(dir.toString(), "zzz", false, false).isEmpty());
        // A missing directory gives null, while a directory with no match gives an empty list.
        assertNull(FileHelper.getListFileNamesByCoincidence(path("missing"), "log", false, false));
    }

    @Test
    void listsARelativeDirectoryGivenByNameAlone() throws Exception {
        // The directory is made under the working directory so its path is relative; its entries
        // still come back as bare names, and the finally block removes both.
        Path relative = Files.createTempDirectory(Path.of(""), "list");
        try {
            Files.writeString(relative.resolve("app.log"), "1");
            assertEquals(List.of("app.log"), FileHelper.getListFileNamesByCoincidence(relative.toString(), "log", false, false));
        } finally {
            Files.delete(relative.resolve("app.log"));
            Files.delete(relative);
        }
    }

    @Test
    void copiesFiles() throws Exception {
        Path origin = Files.createDirectory(dir.resolve("in"));
        Path destiny = Files.createDirectory(dir.resolve("out"));
        Files.writeString(origin.resolve("a.txt"), "A");
        Files.writeString(origin.resolve("b.txt"), "B");
        Files.createDirectory(origin.resolve("sub"));

        // Each regular file is copied under its own name with copy in front; the sub directory is
        // skipped, so two files arrive.
        FileHelper.copyFiles(origin.toString(), destiny + "/");
        assertEquals(2, destiny.toFile().list().length);
        assertEquals("A", Files.readString(destiny.resolve("copya.txt")));
        assertEquals("B", Files.readString(destiny.resolve("copyb.txt")));
        Path single = Files.createDirectory(dir.resolve("single"));
        // When the origin is a single file, only that file is copied.
        FileHelper.copyFiles(origin.resolve("a.txt").toString(), single + "/");
        assertEquals(List.of("copya.txt"), List.of(single.toFile().list()));
        // A destination that does not exist makes the copy throw.
        assertThrows(ApplicationException.class, () -> FileHelper.copyFiles(origin.toString(), path("missing")));

        FileHelper.copy(origin.resolve("b.txt").toString(), path("b-copy.txt"));
        assertEquals("B", Files.readString(dir.resolve("b-copy.txt")));
        // A missing source throws, yet the destination has already been created and is left empty.
        assertThrows(ApplicationException.class, () -> FileHelper.copy(path("missing.txt"), path("empty.txt")));
        assertEquals(0, Files.size(dir.resolve("empty.txt")));
    }
}
