/*
 * Static helpers that check for, read, list, write, copy and delete files on the local file
 * system. Failures reach the caller in one of four ways, depending on the method: wrapped in
 * ApplicationException, returned as 1 or 0, returned as true or false, or logged and returned as
 * null. Listing runs from getListFileNamesByCoincidence through putSlash to getListFileNames,
 * which collects regular file names that are then filtered by substring. The logger is the only
 * shared state. A method that returns a stream or reader hands it to the caller, who must close
 * it.
 */
package com.tellaza.infra.utils.helper;

import com.tellaza.infra.utils.exception.ApplicationException;
import com.tellaza.infra.utils.exception.InfrastructureException;
import com.tellaza.infra.utils.exception.LayerException;
import com.tellaza.infra.utils.proxy.TypesProxy;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.nio.channels.FileChannel;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * File Helper.
 *
 */
public final class FileHelper {

	/** LOGGER for the class. */
	private static final Logger LOGGER = LoggerFactory.getLogger(FileHelper.class);

	/**
	 * Charset name referenced only by the three-argument createFile.
	 */
	private static final String ENCODING_UTF_8="UTF-8";
	
	/**
	 * Checks if a file exists.
	 *
	 * @param filePath
	 *            : fileName to check up.
	 * @return Boolean : true if exits.
	 * @throws ApplicationException
	 *             if it occurs an exception
	 */
	public static Boolean fileExits(final String filePath) throws ApplicationException {
		try {
			// The InfrastructureException for a path rejected by TypesProxy.isBlankOrNull is
			// caught by the catch below and rethrown inside an ApplicationException, so callers
			// see ApplicationException rather than InfrastructureException.
			if (TypesProxy.isBlankOrNull(filePath))
				throw new InfrastructureException("Invalid file path Parameter value");
			final File file = new File(filePath);
			return file.exists();
		} catch (final Exception ex) {
			throw new ApplicationException(LayerException.INFRASTRUCTURE, FileHelper.class,
					"[" + FileHelper.class.getCanonicalName() + "] [fileExists(" + filePath + ")] Exception ", ex);
		}
	}

	/**
	 * Returns an InputStreamReader from a file, or null if the file does not exist.
	 * 
	 * @param realFilePath
	 * @param encodeType
	 * @throws ApplicationException
	 */
	public static InputStreamReader convertFileToInputStreamReader(final String realFilePath, final String encodeType)
			throws ApplicationException {
		InputStreamReader isr = null;
		try {
			if (TypesProxy.isBlankOrNull(realFilePath))
				throw new InfrastructureException("Invalid realFilePath input parameter value");
			if (TypesProxy.isBlankOrNull(encodeType))
				throw new InfrastructureException("Invalid encodeType input parameter value");
			final File file = new File(realFilePath);
			// If the file is absent, isr stays null and null is returned. When the file is
			// present, the caller owns the reader and its FileInputStream and must close them. An
			// unsupported encodeType makes the constructor throw, and that exception is wrapped
			// below.
			if (file.exists()) {
				isr = new InputStreamReader(new FileInputStream(file), encodeType);
			}
		} catch (final Exception ex) {
			throw new ApplicationException(LayerException.INFRASTRUCTURE, FileHelper.class,
					"[" + FileHelper.class.getCanonicalName() + "] [convertFileToInputStreamReader(" + realFilePath
							+ "," + encodeType + ")] Exception ",
					ex);
		}

		return isr;
	}

	
	/**
	 * Lists regular files directly inside filePath whose names contain charSequence, in the order
	 * File.listFiles returns them, which is not guaranteed. When nothing matches it returns an
	 * empty list. When listing fails it returns null instead of throwing; a null path, a null
	 * charSequence, or a path that is not a directory all lead to the catch blocks below.
	 */
	public static List<String> getListFileNamesByCoincidence(String filePath, final String charSequence,
			final boolean onlyFirst, final boolean includeFilePath) {
		List<String> listFileNames = new ArrayList<>();
		List<String> resultFileNames = new ArrayList<>();
		String resultFileName = null;
		boolean find = false;
		try {
			// putSlash runs here and again inside getListFileNames. It leaves a path that already
			// ends in its own separator unchanged, so the second call changes nothing, and the
			// prefix added below matches the directory that was listed.
			filePath = FileHelper.putSlash(filePath);
			listFileNames = FileHelper.getListFileNames(filePath);
			for (int i = 0; i < listFileNames.size(); i++) {
				if (listFileNames.get(i).contains(charSequence)) {
					// With includeFilePath the slash-normalized directory is prefixed, e.g. "logs"
					// and "a.txt" give "logs/a.txt" on a Unix-like system.
					resultFileName = (includeFilePath ? filePath : "") + listFileNames.get(i);
					resultFileNames.add(resultFileName);
					find = true;
				} else {
					find = false;
				}

				// find is reset for every name, so with onlyFirst the method returns on the first
				// match. Example: names a.log, b.txt and c.log with ".log" give [a.log] when
				// onlyFirst is true and [a.log, c.log] otherwise.
				if (onlyFirst && find) {
					return resultFileNames;
				}
			}
			return resultFileNames;
		} catch (final RuntimeException ex) {
			FileHelper.LOGGER.error("FileHelper.getlistFileNamesCoincidence RuntimeException" + ex);
			return null;
		} catch (final Exception ex) {
			FileHelper.LOGGER.error("FileHelper.getlistFileNamesCoincidence Exception" + ex);
			return null;
		}
	}

	
	/**
	 * Returns the names of regular files directly inside the directory; subdirectories are only
	 * logged at debug level. For a path that is not a readable directory, listFiles returns null,
	 * the loop throws NullPointerException and the catch returns null.
	 */
	private static List<String> getListFileNames(String filePath) {
		final List<String> fileArray = new ArrayList<>();
		try {
			filePath = FileHelper.putSlash(filePath);
			final File directory = new File(filePath);
			final File[] listFiles = directory.listFiles();

			for (int i = 0; i < listFiles.length; i++) {
				if (listFiles[i].isFile()) {
					final String archivo = listFiles[i].getName();
					fileArray.add(archivo);
				} else {
					if (FileHelper.LOGGER.isDebugEnabled()) {
						FileHelper.LOGGER.debug("Directory : " + listFiles[i].getName() + "\n");
					}
				}
			}
			return fileArray;
		} catch (final RuntimeException ex) {
			FileHelper.LOGGER.error("FileHelper.getlistFileNames RuntimeException" + ex);
			return null;
		} catch (final Exception ex) {
			FileHelper.LOGGER.error("FileHelper.getlistFileNames Exception" + ex);
			return null;
		}
	}

	/**
	 * Used by both listing methods, so that a directory path can be joined directly with a file
	 * name when includeFilePath is set.
	 */
	private static String putSlash(String filePath) {

		// Appends the separator style already in use. "C:\data" becomes "C:\data\", "/tmp/x"
		// becomes "/tmp/x/", a name with no separator gets the platform's separator, and mixed
		// separators are left unchanged. A null path throws NullPointerException.
		if (!filePath.endsWith("\\") && !filePath.contains("/")) {
			filePath = filePath + (filePath.contains("\\") ? "\\" : File.separator);
			if (FileHelper.LOGGER.isDebugEnabled()) {
				FileHelper.LOGGER.debug("filePath formatted : " + filePath);
			}
		} else if (!filePath.endsWith("/") && !filePath.contains("\\")) {
			filePath = filePath + "/";
			if (FileHelper.LOGGER.isDebugEnabled()) {
				FileHelper.LOGGER.debug("filePath formatted : " + filePath);
			}
		}
		return filePath;
	}

	/**
	 * Obtiene un InputStream de un azchivo.
	 *
	 * @param filePath:
	 *            La ruta del fichero
	 * @return InputStream
	 * @throws ApplicationException
	 *             if it occurs an exception
	 */
	public static InputStream getInputStream(final String filePath) throws ApplicationException {
		InputStream is = null;

		try {
			if (TypesProxy.isBlankOrNull(filePath))
				throw new InfrastructureException("Invlid filePath parameter exception");
			final File file = new File(filePath);
			// A missing or unreadable file gives null rather than an exception, so callers must
			// check for null. A returned stream belongs to the caller, who must close it.
			if (file.exists() && file.canRead()) {
				is = new FileInputStream(file);
			}
		} catch (final Exception ex) {
			throw new ApplicationException(LayerException.INFRASTRUCTURE, FileHelper.class, "["
					+ FileHelper.class.getCanonicalName() + "] getInputStream(" + filePath + ") Exception ", ex);
		}
		return is;
	}

	/**
	 * Writes fileContent with the JVM's default charset and replaces any existing file. Returns 1
	 * on success and 0 if validation, writing or closing fails. Blank content is rejected, so an
	 * empty file has to come from createEmptyFile.
	 */
	public static int createFile(final String filePath, final String fileContent) {
		BufferedWriter bw = null;
		// Starts at 1, so only the catch blocks can lower it to 0.
		int isSuccess = 1;

		try {
			if (TypesProxy.isBlankOrNull(filePath))
				throw new InfrastructureException("Invalid filePath Parameter");
			if (TypesProxy.isBlankOrNull(fileContent))
				throw new InfrastructureException("Invalid fileContent Parameter");

			bw = new BufferedWriter(new FileWriter(new File(filePath)));
			bw.write(fileContent);
			bw.flush();

		} catch (final Exception ex) {
			LOGGER.error("[" + FileHelper.class.getCanonicalName() + "] [ createFile(" + filePath + "," + fileContent
					+ ")] Exception : " + ex.getMessage(), ex);
			isSuccess = 0;
		} finally {
			try {
				// bw is still null when validation fails before the writer is opened, which is why
				// it is checked. A failure while closing also yields 0, even after a successful
				// write.
				if (!TypesProxy.isNull(bw)) {
					bw.close();
				}
			} catch (final Exception ex) {
				LOGGER.error("[" + FileHelper.class.getCanonicalName() + "] [ createFile(" + filePath + ","
						+ fileContent + ")] Exception : " + ex.getMessage(), ex);
				isSuccess = 0;
			}
		}

		return isSuccess;
	}

	/**
	 * Same 1/0 contract as the two-argument version, but encodes through encodeType. An unknown
	 * charset name makes OutputStreamWriter throw, and the method returns 0.
	 */
	public static int createFile(final String filePath, final String fileContent, final String encodeType) {
		BufferedWriter bw = null;
		int isSuccess = 1;

		try {
			if (TypesProxy.isBlankOrNull(filePath))
				throw new InfrastructureException("Invalid filePath Parameter");
			if (TypesProxy.isBlankOrNull(fileContent))
				throw new InfrastructureException("Invalid fileContent Parameter");
			if (TypesProxy.isBlankOrNull(encodeType))
				throw new InfrastructureException("Invalid encodeType Parameter");

			bw = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(new File(filePath)),
					TypesProxy.isBlankOrNull(encodeType) ? ENCODING_UTF_8 : encodeType));
			bw.write(fileContent);
			bw.flush();
			isSuccess = 1;

		} catch (final Exception ex) {
			LOGGER.error("[" + FileHelper.class.getCanonicalName() + "] [ createFile(" + filePath + "," + fileContent
					+ "," + encodeType + ")] Exception : " + ex.getMessage(), ex);
			isSuccess = 0;
		} finally {
			try {
				if (!TypesProxy.isNull(bw)) {
					bw.close();
				}
			} catch (final Exception ex) {
				LOGGER.error("[" + FileHelper.class.getCanonicalName() + "] [ createFile(" + filePath + ","
						+ fileContent + "," + encodeType + ")] Exception : " + ex.getMessage(), ex);
				isSuccess = 0;
			}
		}

		return isSuccess;
	}

	/**
	 * Any exception, including the one for a blank path, is logged and leaves 0. Because exists,
	 * canRead and canWrite also hold for directories, an empty directory passing those checks is
	 * removed by File.delete.
	 */
	public static int deleteFile(final String filePath) {

		int isSuccess = 0;
		try {
			if (TypesProxy.isBlankOrNull(filePath))
				throw new InfrastructureException("Invalid filePath Parameter");
			final File file = new File(filePath);
			// A missing file, or one lacking read or write permission, is left in place and 0 is
			// returned.
			if (file.exists() && file.canRead() && file.canWrite()) {
				isSuccess = file.delete() ? 1 : 0;
			}
		} catch (final Exception ex) {
			LOGGER.error("[" + FileHelper.class.getCanonicalName() + "] [ deleteFile(" + filePath + ")] Exception : "
					+ ex.getMessage(), ex);

		}

		return isSuccess;
	}
	
	
	
	/**
	 * Copy a file, or the files directly inside a directory, to another directory.
	 * 
	 * @param origin
	 *            : source
	 * @param destiny
	 *            : destiny
	 * @throws ApplicationException
	 *             if it occurs an exception en la copia.
	 */
	public static void copyFiles(final String origin, final String destiny) throws ApplicationException {

		// Position in each destination channel where transferFrom starts writing; 0 writes from
		// the beginning of every new file.
		int startFrom = 0;
		File originFile = null;
		File destinyFile = null;
		FileInputStream fis = null;
		FileOutputStream fos = null;
		FileChannel fcOrigin = null;
		FileChannel fcDestiny = null;
		File[] files = null;
		try {

			destinyFile = new File(destiny);

			if (!destinyFile.isDirectory()) {
				throw new InfrastructureException(
						new StringBuilder("Input parameter destiny [").append(destiny).append("] is not a directory").toString());
			}

			originFile = new File(origin);

			// An origin that is neither a directory nor a file leaves files null, and the loop's
			// NullPointerException is wrapped as ApplicationException. Only the entries directly
			// inside a directory are considered, and subdirectories are skipped by the isFile
			// check below.
			if (originFile.isDirectory()) {
				files = originFile.listFiles();
			} else if (originFile.isFile()) {
				files = new File[] { originFile };
			}

			for (final File file : files) {
				if (!file.isFile())
					continue;
				fis = new FileInputStream(file);
				// destiny is used exactly as written, followed by "copy" and the file name, so it
				// needs its trailing separator: "/out/" and a.txt give /out/copya.txt.
				fos = new FileOutputStream(new StringBuilder(destiny).append("copy").append(file.getName()).toString());

				fcOrigin = fis.getChannel();
				fcDestiny = fos.getChannel();

				// Transfers fcOrigin.size() bytes from the fresh source stream into the
				// destination, starting at position startFrom.
				fcDestiny.transferFrom(fcOrigin, startFrom, fcOrigin.size());

				// release each file's streams before opening the next ones
				fcOrigin.close();
				fcDestiny.close();
				fis.close();
				fos.close();
			}

		} catch (final Exception ex) {
			throw new ApplicationException(LayerException.INFRASTRUCTURE, FileHelper.class,
					"[" + FileHelper.class.getCanonicalName() + "] [ copyFile(" + origin + "," + destiny + ")]Exception",
					ex);
		} finally {
			try {
				// Closes whatever the last loop pass left open when an exception interrupted it.
				// After a clean loop these variables still refer to already closed objects, and
				// closing a closed stream again has no effect.
				if (!TypesProxy.isNull(fcOrigin))
					fcOrigin.close();
				if (!TypesProxy.isNull(fcDestiny))
					fcDestiny.close();
				if (!TypesProxy.isNull(fis))
					fis.close();
				if (!TypesProxy.isNull(fos))
					fos.close();
			} catch (final IOException e) {
				LOGGER.error("[" + FileHelper.class.getCanonicalName() + "] [ copyFile(" + origin + "," + destiny
						+ ")] IOException " + e.getMessage(), e);
			}

		}

	}

	public static void copy(String origin, String destiny) throws ApplicationException {

		FileOutputStream fos = null;
		try {
			// Opening the FileOutputStream creates or truncates destiny before the source is read,
			// so a missing origin still leaves an empty destination file. Here destiny is a file
			// path, unlike in copyFiles, where it is a directory.
			fos = new FileOutputStream(new File(destiny));
			Files.copy(Paths.get(origin), fos);
		} catch (final Exception e) {

			throw new ApplicationException(LayerException.INFRASTRUCTURE, FileHelper.class, "["
					+ FileHelper.class.getCanonicalName() + "] copy(" + origin + "," + destiny + ")] Exception",
					e);
		} finally {			
			try{
				if(!TypesProxy.isNull(fos)){
					fos.close();
				}
			}catch(IOException e){
				LOGGER.error("["+FileHelper.class.getCanonicalName()+"] [ copy("+origin+","+destiny+")] IOException "+e.getMessage(),e);
			}			
		}
	}

	/**
	 * Returns false instead of throwing on any failure, including a null path or null content. The
	 * parent directory must already exist, because Files.write does not create it.
	 */
	public static boolean createFile(final String filePath, final byte[] fileContent) {

		boolean isSuccess = false;

		try {

			// Creates the file if it is absent, or truncates an existing one before writing.
			Files.write(Paths.get(filePath), fileContent, StandardOpenOption.CREATE, StandardOpenOption.TRUNCATE_EXISTING);

			isSuccess = true;
		} catch (final Exception ex) {
			LOGGER.error("[" + FileHelper.class.getCanonicalName() + "] [ createFile(" + filePath + "," + fileContent
					+ ")] IOException " + ex.getMessage(), ex);
		}

		return isSuccess;
	}

	/**
	 * Creates an empty file
	 * 
	 * @param filePath
	 */
	public static boolean createEmptyFile(final String filePath) {

		boolean isSuccess = false;

		try {

			// Files.createFile throws FileAlreadyExistsException when the path exists, so an
			// existing file is never overwritten and false is returned.
			Files.createFile(Paths.get(filePath));

			isSuccess = true;
		} catch (final Exception ex) {
			LOGGER.error("[" + FileHelper.class.getCanonicalName() + "] [ createEmptyFile(" + filePath
					+ ")] IOException " + ex.getMessage(), ex);
		}

		return isSuccess;
	}
	
	/**
	 * Gets the content of the file as Optional<String> 
	 * @param filePath
	 * @throws ApplicationException
	 */
	public static Optional<String> getFileContent(final String filePath)
			throws ApplicationException {

		Optional<String> fileContentOptional = Optional.empty();

		// A blank path yields Optional.empty without throwing, the same result as an empty file.
		if (TypesProxy.isBlankOrNull(filePath))
			return fileContentOptional;

		try {
			
			// Each line is followed by the platform's line separator. An empty file gives
			// Optional.empty, and bytes that are not valid UTF-8 raise an exception that is
			// wrapped below.
			List<String> lines = Files.readAllLines(Paths.get(filePath), StandardCharsets.UTF_8);

			if (!TypesProxy.isEmptyOrNull(lines) ) {
				
				StringBuilder fileContent = new StringBuilder();
				
				for (String line : lines) {
					// Example: lines "a" and "b" give "a", newline, "b", newline on Unix-like
					// systems. The result therefore always ends with a separator, even when the
					// file did not.
					fileContent.append(line).append(System.lineSeparator());
				}
				
				fileContentOptional = Optional.of(fileContent.toString());
			}
			
			return fileContentOptional;

		} catch (final Exception ex) {
			throw new ApplicationException(LayerException.INFRASTRUCTURE, FileHelper.class,
					 "["+FileHelper.class.getCanonicalName()+"] getFileContent(" + filePath + ")] Exception",
					ex);
		}
	}

}
