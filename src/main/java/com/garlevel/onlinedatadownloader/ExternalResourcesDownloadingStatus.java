package com.garlevel.onlinedatadownloader;

/**
 * Progress of fetching one downloadable content pack (id): getting its zip link, downloading,
 * then unzipping it. OnlineDataCallBacks implements it; OnlineZipAndUnzipUtil reports to it.
 */
public interface ExternalResourcesDownloadingStatus {

	void startTogetZipUrlLink(int id);

	void getZipUrlLinkSuccessfully(String url, int id);

	void failedTogetLink(String error, int id);

	void setProgressBarUpdate(int percent, int id);

	void unzipStart(int id);

	void unzipComplete(int id);

	void unzipFailed(String errorMessage, int id);
}
