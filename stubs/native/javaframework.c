/*
 * Stand-in for the server's side of the context services (library javaframework): the server
 * that embeds the JVM cannot be had, so these functions answer from the "standin.*" settings
 * and print what the server would receive. Context and interface references are plain
 * allocations that carry the UIDs they were acquired for.
 */
#include <errno.h>
#include <pthread.h>
#include <sys/stat.h>

#include "standin.h"

/* ---- garvizo.jni.NativeSupportServicesImpl ---- */

JNIEXPORT jstring JNICALL Java_garvizo_jni_NativeSupportServicesImpl_internalGetMessage(JNIEnv *env, jclass cls, jlong result)
{
	const char *text = NULL;
	if (SI_OK <= result)
		text = "Success";
	else if (SI_NOT_FOUND == result)
		text = "Not found";
	else if (SI_ACCESS_DENIED == result)
		text = "Access denied";
	else if (SI_INVALID_ARGUMENT == result)
		text = "Invalid argument";
	else if (SI_INVALID_POINTER == result)
		text = "Invalid pointer";
	else if (SI_IO_ERROR == result)
		text = "I/O error";
	else if (SI_END_OF_STREAM == result)
		text = "End of stream";
	return NULL == text ? NULL : (*env)->NewStringUTF(env, text);
}

/* Hands out the thread's last error text once; NULL when there is none. */
JNIEXPORT jstring JNICALL Java_garvizo_jni_NativeSupportServicesImpl_internalGetLastErrorMessage(JNIEnv *env, jclass cls)
{
	if (0 == si_last_error[0])
		return NULL;
	jstring text = to_jstring(env, si_last_error);
	si_last_error[0] = 0;
	return text;
}

/* ---- garvizo.jni.context.NativeInterfaceStubImpl ---- */

typedef struct
{
	jint type[4];
} reference;

static reference *new_reference(JNIEnv *env, jintArray uid)
{
	reference *r = calloc(1, sizeof *r);
	(*env)->GetIntArrayRegion(env, uid, 0, 4, r->type);
	return r;
}

JNIEXPORT jlong JNICALL Java_garvizo_jni_context_NativeInterfaceStubImpl_internalAcquireInterface(JNIEnv *env, jobject self, jintArray contextType, jintArray interfaceType, jlongArray arguments)
{
	if (NULL == contextType || NULL == interfaceType || NULL == arguments || 4 != (*env)->GetArrayLength(env, contextType) || 4 != (*env)->GetArrayLength(env, interfaceType))
		return si_fail(SI_INVALID_ARGUMENT, "A context and an interface UID of four ints each are needed");
	jlong references[2] = {(jlong)(intptr_t)new_reference(env, contextType), (jlong)(intptr_t)new_reference(env, interfaceType)};
	(*env)->SetLongArrayRegion(env, arguments, 0, 2, references);
	return SI_OK;
}

JNIEXPORT jlong JNICALL Java_garvizo_jni_context_NativeInterfaceStubImpl_internalReleaseInterface(JNIEnv *env, jobject self, jintArray contextType, jintArray interfaceType, jlongArray arguments)
{
	jlong references[2];
	(*env)->GetLongArrayRegion(env, arguments, 0, 2, references);
	free((void *)(intptr_t)references[0]);
	free((void *)(intptr_t)references[1]);
	return SI_OK;
}

/* ---- garvizo.jni.context.LogServiceImpl ---- */

static const char *const s_levelNames[] = {"severe", "error", "warning", "info", "debug"};

static const char *level_name(jint level)
{
	return 99 == level ? "trace" : (0 <= level && level < 5 ? s_levelNames[level] : "?");
}

/* The level set by standin.loglevel.<component>, else by standin.loglevel (a name such as "info"), info when neither is set. */
JNIEXPORT jlong JNICALL Java_garvizo_jni_context_LogServiceImpl_internalGetLogLevel(JNIEnv *env, jobject self, jlong ref, jstring componentID, jintArray logLevel)
{
	char *component = si_utf8(env, componentID, NULL);
	char *setting = si_setting(env, "loglevel.%s", component);
	free(component);
	if (NULL == setting)
		setting = si_setting(env, "loglevel");
	jint level = 3;
	if (NULL != setting)
	{
		for (level = 0; level < 5 && 0 != strcmp(setting, s_levelNames[level]); level++)
			;
		if (5 == level)
			level = 0 == strcmp(setting, "trace") ? 99 : -1;
	}
	if (-1 == level)
	{
		jlong failure = si_fail(SI_INVALID_ARGUMENT, "Unknown log level %s", setting);
		free(setting);
		return failure;
	}
	free(setting);
	(*env)->SetIntArrayRegion(env, logLevel, 0, 1, &level);
	return SI_OK;
}

/* The message text set by standin.logmessage.<component>.<messageID>. */
JNIEXPORT jlong JNICALL Java_garvizo_jni_context_LogServiceImpl_internalGetLogMessage(JNIEnv *env, jobject self, jlong ref, jstring componentID, jint messageID, jint language, jobjectArray logMessage)
{
	char *component = si_utf8(env, componentID, NULL);
	char *text = si_setting(env, "logmessage.%s.%d", component, (int)messageID);
	jlong result = SI_OK;
	if (NULL == text)
		result = si_fail(SI_NOT_FOUND, "No message %d for component %s", (int)messageID, component);
	else
		(*env)->SetObjectArrayElement(env, logMessage, 0, to_jstring(env, text));
	free(component);
	free(text);
	return result;
}

JNIEXPORT jlong JNICALL Java_garvizo_jni_context_LogServiceImpl_internalLog(JNIEnv *env, jobject self, jlong ref, jstring componentID, jstring message, jint logLevel)
{
	char *component = si_utf8(env, componentID, NULL);
	char *text = si_utf8(env, message, NULL);
	si_printf(env, "LOG %s [%s] %s", level_name(logLevel), component, text);
	free(component);
	free(text);
	return SI_OK;
}

JNIEXPORT jlong JNICALL Java_garvizo_jni_context_LogServiceImpl_internalLogEx(JNIEnv *env, jobject self, jlong ref, jstring componentID, jint topLevel, jint messageID, jstring message, jint logLevel, jstring token, jstring fileName, jstring className, jint lineNumber, jstring methodName, jobjectArray parameters, jthrowable throwable)
{
	si_buffer line = {0};
	jstring strings[] = {componentID, message, token, fileName, className, methodName};
	char *text[6];
	int i;
	for (i = 0; i < 6; i++)
		text[i] = si_utf8(env, strings[i], NULL);
	si_appendf(&line, "LOG %s [%s] %s topLevel=%d messageID=%d token=%s location=%s:%d %s.%s parameters=[", level_name(logLevel), text[0], text[1], (int)topLevel, (int)messageID, text[2], text[3], (int)lineNumber, text[4], text[5]);
	for (i = 0; NULL != parameters && i < (*env)->GetArrayLength(env, parameters); i++)
	{
		char *parameter = si_utf8(env, (*env)->GetObjectArrayElement(env, parameters, i), NULL);
		si_appendf(&line, "%s%s", i ? ", " : "", parameter);
		free(parameter);
	}
	si_append(&line, "]", 1);
	if (NULL != throwable)
	{
		jclass objectClass = (*env)->FindClass(env, "java/lang/Object");
		jmethodID toString = (*env)->GetMethodID(env, objectClass, "toString", "()Ljava/lang/String;");
		char *description = si_utf8(env, (*env)->CallObjectMethod(env, throwable, toString), NULL);
		si_appendf(&line, " throwable=%s", description);
		free(description);
	}
	si_println(env, line.data, line.length);
	free(line.data);
	for (i = 0; i < 6; i++)
		free(text[i]);
	return SI_OK;
}

/* ---- garvizo.jni.context.ConfigurationImpl ---- */

/* Hands in the server's configuration object, which holds the text of standin.configuration. */
JNIEXPORT jlong JNICALL Java_garvizo_jni_context_ConfigurationImpl_internalGetConfiguration(JNIEnv *env, jobject self, jlong ref, jobjectArray configuration)
{
	char *text = si_setting(env, "configuration");
	jclass configurationClass = (*env)->FindClass(env, "garvizo/standin/StandInConfiguration");
	if (NULL == configurationClass)
	{
		free(text);
		return SI_NOT_FOUND;
	}
	jmethodID init = (*env)->GetMethodID(env, configurationClass, "<init>", "(Ljava/lang/String;)V");
	jobject object = (*env)->NewObject(env, configurationClass, init, to_jstring(env, text ? text : ""));
	(*env)->SetObjectArrayElement(env, configuration, 0, object);
	free(text);
	return SI_OK;
}

/* ---- garvizo.jni.io.NativeStreamAdapterImpl ---- */

JNIEXPORT jlong JNICALL Java_garvizo_jni_io_NativeStreamAdapterImpl_internalRead(JNIEnv *env, jobject self, jlong ref, jbyteArray buffer, jint offset, jint length, jintArray bytesRead)
{
	si_stream *stream = (si_stream *)(intptr_t)ref;
	char *data = malloc(length + 1);
	jint count = (jint)fread(data, 1, length, stream->file);
	jlong result = SI_OK;
	if (0 == count && 0 != length)
		result = ferror(stream->file) ? si_fail(SI_IO_ERROR, "Read failed") : SI_END_OF_STREAM;
	(*env)->SetByteArrayRegion(env, buffer, offset, count, (const jbyte *)data);
	(*env)->SetIntArrayRegion(env, bytesRead, 0, 1, &count);
	free(data);
	return result;
}

JNIEXPORT jlong JNICALL Java_garvizo_jni_io_NativeStreamAdapterImpl_internalWrite(JNIEnv *env, jobject self, jlong ref, jbyteArray buffer, jint offset, jint length, jintArray bytesWritten)
{
	si_stream *stream = (si_stream *)(intptr_t)ref;
	char *data = malloc(length + 1);
	(*env)->GetByteArrayRegion(env, buffer, offset, length, (jbyte *)data);
	jint count = (jint)fwrite(data, 1, length, stream->file);
	free(data);
	(*env)->SetIntArrayRegion(env, bytesWritten, 0, 1, &count);
	return count == length ? SI_OK : si_fail(SI_IO_ERROR, "Write failed");
}

JNIEXPORT jlong JNICALL Java_garvizo_jni_io_NativeStreamAdapterImpl_internalSeek(JNIEnv *env, jobject self, jlong ref, jlong offset, jbyte origin)
{
	static const int origins[] = {SEEK_SET, SEEK_CUR, SEEK_END};
	if (origin < 0 || origin > 2)
		return si_fail(SI_INVALID_ARGUMENT, "Unknown seek origin %d", (int)origin);
	return 0 == fseek(((si_stream *)(intptr_t)ref)->file, (long)offset, origins[(int)origin]) ? SI_OK : si_fail(SI_IO_ERROR, "Seek failed");
}

JNIEXPORT jlong JNICALL Java_garvizo_jni_io_NativeStreamAdapterImpl_internalFlush(JNIEnv *env, jobject self, jlong ref)
{
	return 0 == fflush(((si_stream *)(intptr_t)ref)->file) ? SI_OK : si_fail(SI_IO_ERROR, "Flush failed");
}

/* Makes the folders above path; path is changed and restored on the way. */
static void make_parents(char *path)
{
	char *slash;
	for (slash = strchr(path + 1, '/'); NULL != slash; slash = strchr(slash + 1, '/'))
	{
		*slash = 0;
		mkdir(path, 0777);
		*slash = '/';
	}
}

JNIEXPORT jlong JNICALL Java_garvizo_jni_io_NativeStreamAdapterImpl_internalCreateFileStream(JNIEnv *env, jclass cls, jstring location, jboolean createMissingDirectories, jboolean appendToExistingFile, jboolean outputStream, jlongArray references)
{
	char *path = si_utf8(env, location, NULL);
	if (createMissingDirectories)
		make_parents(path);
	FILE *file = fopen(path, !outputStream ? "rb" : (appendToExistingFile ? "ab" : "wb"));
	if (NULL == file)
	{
		jlong failure = si_fail(SI_NOT_FOUND, "Cannot open %s: %s", path, strerror(errno));
		free(path);
		return failure;
	}
	free(path);
	si_stream *stream = calloc(1, sizeof *stream);
	si_stream_ctrl *ctrl = calloc(1, sizeof *ctrl);
	stream->file = file;
	ctrl->stream = stream;
	jlong values[2] = {(jlong)(intptr_t)stream, (jlong)(intptr_t)ctrl};
	(*env)->SetLongArrayRegion(env, references, 0, 2, values);
	return SI_OK;
}

JNIEXPORT jlong JNICALL Java_garvizo_jni_io_NativeStreamAdapterImpl_internalDisposeStream(JNIEnv *env, jclass cls, jlongArray references)
{
	jlong values[2];
	(*env)->GetLongArrayRegion(env, references, 0, 2, values);
	si_stream_ctrl *ctrl = (si_stream_ctrl *)(intptr_t)values[1];
	if (NULL == ctrl || ctrl->stream != (si_stream *)(intptr_t)values[0])
		return si_fail(SI_INVALID_POINTER, "Not a stream created by internalCreateFileStream");
	int closed = fclose(ctrl->stream->file);
	free(ctrl->stream);
	free(ctrl);
	return 0 == closed ? SI_OK : si_fail(SI_IO_ERROR, "Close failed");
}

/* ---- garvizo.database.ConnectionProviderImpl ---- */

/* A connection to the JDBC URL that standin.datasource.<name> gives; NULL for an unknown name or a failed connect. */
JNIEXPORT jobject JNICALL Java_garvizo_database_ConnectionProviderImpl_internalGetConnection(JNIEnv *env, jobject self, jlong ref, jstring dataSource)
{
	char *name = si_utf8(env, dataSource, NULL);
	char *url = si_setting(env, "datasource.%s", name);
	jobject connection = NULL;
	if (NULL == url)
		si_fail(SI_NOT_FOUND, "No data source %s", name);
	else
	{
		jclass driverManager = (*env)->FindClass(env, "java/sql/DriverManager");
		jmethodID getConnection = (*env)->GetStaticMethodID(env, driverManager, "getConnection", "(Ljava/lang/String;)Ljava/sql/Connection;");
		connection = (*env)->CallStaticObjectMethod(env, driverManager, getConnection, to_jstring(env, url));
		if ((*env)->ExceptionCheck(env))
		{
			(*env)->ExceptionClear(env);
			si_fail(SI_IO_ERROR, "Cannot connect to data source %s", name);
			connection = NULL;
		}
	}
	free(name);
	free(url);
	return connection;
}

/* ---- helpers for the settings of principals, parameters and profiles ---- */

/* The setting's text, or a copy of fallback when it is not set. */
static char *setting_or(JNIEnv *env, const char *fallback, const char *fmt, const char *name)
{
	char *value = si_setting(env, fmt, name);
	return NULL != value ? value : strdup(fallback);
}

static jlong setting_long(JNIEnv *env, const char *fmt, const char *name)
{
	char *value = setting_or(env, "0", fmt, name);
	jlong result = strtoll(value, NULL, 10);
	free(value);
	return result;
}

/* A UID as 32 hex digits, the form the settings name it by. */
static void uid_text(JNIEnv *env, jintArray uid, char text[33])
{
	jint words[4];
	(*env)->GetIntArrayRegion(env, uid, 0, 4, words);
	snprintf(text, 33, "%08x%08x%08x%08x", (unsigned)words[0], (unsigned)words[1], (unsigned)words[2], (unsigned)words[3]);
}

static void set_value(JNIEnv *env, jobject dataValue, const char *text)
{
	jmethodID setValue = (*env)->GetMethodID(env, (*env)->GetObjectClass(env, dataValue), "setValue", "(Ljava/lang/Object;)V");
	(*env)->CallVoidMethod(env, dataValue, setValue, to_jstring(env, text));
}

/* An array of elementClass holding the strings of a comma-separated list; empty for an empty list. */
static jobjectArray string_array(JNIEnv *env, const char *list, const char *elementClass)
{
	char *copy = strdup(list), *item, *rest = copy;
	int count = *list ? 1 : 0, i = 0;
	for (item = copy; *list && NULL != (item = strchr(item, ',')); item++)
		count++;
	jobjectArray values = (*env)->NewObjectArray(env, count, (*env)->FindClass(env, elementClass), NULL);
	while (i < count && NULL != (item = strsep(&rest, ",")))
		(*env)->SetObjectArrayElement(env, values, i++, to_jstring(env, item));
	free(copy);
	return values;
}

/* Sets the values of a DataValueImpl to the items of a comma-separated list. */
static void set_values(JNIEnv *env, jobject dataValue, const char *list)
{
	jmethodID setValues = (*env)->GetMethodID(env, (*env)->GetObjectClass(env, dataValue), "setValues", "([Ljava/lang/Object;)V");
	(*env)->CallVoidMethod(env, dataValue, setValues, string_array(env, list, "java/lang/Object"));
}

/* ---- garvizo.jni.context.GlobalApplicationParametersImpl ---- */

/* The value of standin.parameter.<group UID>.<key>, UIDs as 32 hex digits. */
static jlong get_parameter(JNIEnv *env, jintArray group, const char *key, jobject value)
{
	char groupText[33], name[600];
	uid_text(env, group, groupText);
	snprintf(name, sizeof name, "%s.%s", groupText, key);
	char *text = si_setting(env, "parameter.%s", name);
	if (NULL == text)
		return si_fail(SI_NOT_FOUND, "No parameter %s", name);
	set_value(env, value, text);
	free(text);
	return SI_OK;
}

JNIEXPORT jlong JNICALL Java_garvizo_jni_context_GlobalApplicationParametersImpl_internalGetValueByString(JNIEnv *env, jobject self, jlong ref, jintArray group, jstring key, jobject value)
{
	char *name = si_utf8(env, key, NULL);
	jlong result = get_parameter(env, group, name, value);
	free(name);
	return result;
}

JNIEXPORT jlong JNICALL Java_garvizo_jni_context_GlobalApplicationParametersImpl_internalGetValueByUID(JNIEnv *env, jobject self, jlong ref, jintArray group, jintArray key, jobject value)
{
	char name[33];
	uid_text(env, key, name);
	return get_parameter(env, group, name, value);
}

/* ---- impersonation: security handles of the principals of standin.principals ---- */

typedef struct property
{
	char uid[33];
	char *value;
	struct property *next;
} property;

typedef struct handle
{
	jlong value; /* a serial number, never reused, so that a value ended elsewhere stays unknown */
	char *principal;
	property *properties;
	struct handle *next;
} handle;

static handle *s_handles;
static jlong s_lastHandle;
static pthread_mutex_t s_handleLock = PTHREAD_MUTEX_INITIALIZER;
/* The value of the handle begun last on this thread: the impersonated principal. */
static __thread jlong t_impersonated;

static int credential_matches(JNIEnv *env, const char *principal, const char *tenant, const char *credentialType, const char *credential)
{
	char *knownTenant = si_setting(env, "principal.%s.tenant", principal);
	char *known = si_setting(env, 0 == strcmp(credentialType, "Ticket") ? "principal.%s.ticket" : "principal.%s.password", principal);
	int matches = NULL != knownTenant && NULL != known && 0 == strcmp(knownTenant, tenant) && 0 == strcmp(known, credential);
	free(knownTenant);
	free(known);
	return matches;
}

static jlong begin(JNIEnv *env, jstring tenantName, jstring principalName, const char *credentialType, jstring credentials, jlongArray securityHandle)
{
	char *tenant = si_utf8(env, tenantName, NULL);
	char *name = si_utf8(env, principalName, NULL);
	char *credential = si_utf8(env, credentials, NULL);
	char *found = NULL;
	if (0 != name[0])
	{
		if (credential_matches(env, name, tenant, credentialType, credential))
			found = strdup(name);
	}
	else
	{
		/* No name: the principal of the tenant whose credential this is, as ThreadImpersonation sends a ticket. */
		char *list = setting_or(env, "", "principals%s", ""), *rest = list, *item;
		while (NULL == found && NULL != (item = strsep(&rest, ",")))
		{
			if (0 != item[0] && credential_matches(env, item, tenant, credentialType, credential))
				found = strdup(item);
		}
		free(list);
	}
	jlong result = SI_OK;
	if (NULL == found)
		result = si_fail(SI_ACCESS_DENIED, "No principal \"%s\" of tenant \"%s\" with this %s", name, tenant, credentialType);
	else
	{
		handle *h = calloc(1, sizeof *h);
		h->principal = found;
		pthread_mutex_lock(&s_handleLock);
		h->next = s_handles;
		s_handles = h;
		t_impersonated = h->value = ++s_lastHandle;
		pthread_mutex_unlock(&s_handleLock);
		(*env)->SetLongArrayRegion(env, securityHandle, 0, 1, &h->value);
	}
	free(tenant);
	free(name);
	free(credential);
	return result;
}

/* The live handle of a value, or NULL. */
static handle *find_handle(jlong value)
{
	handle *h;
	pthread_mutex_lock(&s_handleLock);
	for (h = s_handles; NULL != h && h->value != value; h = h->next)
		;
	pthread_mutex_unlock(&s_handleLock);
	return h;
}

JNIEXPORT jlong JNICALL Java_garvizo_jni_context_ImpersonationSupportServiceImpl_internalBeginImpersonatePrincipal(JNIEnv *env, jobject self, jlong ref, jstring tenantName, jstring principalName, jstring privateCredentials, jlongArray securityHandle)
{
	return begin(env, tenantName, principalName, "Password", privateCredentials, securityHandle);
}

JNIEXPORT jlong JNICALL Java_garvizo_jni_context_ImpersonationSupportServiceImpl_internalBeginImpersonatePrincipalEx(JNIEnv *env, jobject self, jlong ref, jstring tenantName, jstring principalName, jstring principalType, jstring privateCredentials, jstring privateCredentialsType, jboolean useCache, jlongArray securityHandle)
{
	char *type = si_utf8(env, privateCredentialsType, NULL);
	jlong result = begin(env, tenantName, principalName, type, privateCredentials, securityHandle);
	free(type);
	return result;
}

JNIEXPORT jlong JNICALL Java_garvizo_jni_context_ImpersonationSupportServiceImpl_internalEndImpersonatePrincipal(JNIEnv *env, jobject self, jlong ref, jlong securityHandle)
{
	handle **link, *h = NULL;
	pthread_mutex_lock(&s_handleLock);
	for (link = &s_handles; NULL != *link; link = &(*link)->next)
	{
		if ((*link)->value == securityHandle)
		{
			h = *link;
			*link = h->next;
			break;
		}
	}
	pthread_mutex_unlock(&s_handleLock);
	if (NULL == h)
		return si_fail(SI_INVALID_POINTER, "Unknown security handle");
	if (t_impersonated == h->value)
		t_impersonated = 0;
	while (NULL != h->properties)
	{
		property *p = h->properties;
		h->properties = p->next;
		free(p->value);
		free(p);
	}
	free(h->principal);
	free(h);
	return SI_OK;
}

JNIEXPORT jlong JNICALL Java_garvizo_jni_context_ImpersonationSupportServiceImpl_internalSetProperty(JNIEnv *env, jobject self, jlong ref, jlong securityHandle, jintArray propertyID, jstring value)
{
	handle *h = find_handle(securityHandle);
	if (NULL == h)
		return si_fail(SI_INVALID_POINTER, "Unknown security handle");
	property *p = calloc(1, sizeof *p);
	uid_text(env, propertyID, p->uid);
	p->value = si_utf8(env, value, NULL);
	p->next = h->properties;
	h->properties = p;
	return SI_OK;
}

/* ---- garvizo.jni.context.AuthenticationContextSupportServiceImpl ---- */

static jlong fill_context(JNIEnv *env, handle *h, jobject principalID, jobject roleID, jobject tenantID, jobject groups, jobject roles)
{
	if (NULL == h)
		return si_fail(SI_INVALID_POINTER, "No such security handle or impersonated principal");
	static const char *const names[] = {"principal.%s.id", "principal.%s.roleid", "principal.%s.tenantid", "principal.%s.groups", "principal.%s.roles"};
	jobject targets[] = {principalID, roleID, tenantID, groups, roles};
	int i;
	for (i = 0; i < 5; i++)
	{
		char *value = setting_or(env, "", names[i], h->principal);
		if (i < 3)
			set_value(env, targets[i], value);
		else
			set_values(env, targets[i], value);
		free(value);
	}
	return SI_OK;
}

JNIEXPORT jlong JNICALL Java_garvizo_jni_context_AuthenticationContextSupportServiceImpl_internalGetAuthenticationContext(JNIEnv *env, jobject self, jlong ref, jlong securityHandle, jobject principalID, jobject roleID, jobject tenantID, jobject groups, jobject roles)
{
	return fill_context(env, find_handle(securityHandle), principalID, roleID, tenantID, groups, roles);
}

JNIEXPORT jlong JNICALL Java_garvizo_jni_context_AuthenticationContextSupportServiceImpl_internalGetImpersonatedPrincipalAuthenticationContext(JNIEnv *env, jobject self, jlong ref, jobject principalID, jobject roleID, jobject tenantID, jobject groups, jobject roles)
{
	return fill_context(env, find_handle(t_impersonated), principalID, roleID, tenantID, groups, roles);
}

JNIEXPORT jlong JNICALL Java_garvizo_jni_context_AuthenticationContextSupportServiceImpl_internalGetProperty(JNIEnv *env, jobject self, jlong ref, jlong securityHandle, jintArray propertyID, jobject value)
{
	char uid[33];
	handle *h = find_handle(securityHandle);
	property *p;
	if (NULL == h)
		return si_fail(SI_INVALID_POINTER, "Unknown security handle");
	uid_text(env, propertyID, uid);
	for (p = h->properties; NULL != p && 0 != strcmp(p->uid, uid); p = p->next)
		;
	if (NULL == p)
		return si_fail(SI_NOT_FOUND, "No property %s on this handle", uid);
	set_value(env, value, p->value);
	return SI_OK;
}

/* ---- security profiles: standin.profile.<name>.type and the profile's values ---- */

static const struct
{
	const char *type;
	jint uid[4];
} s_profileTypes[] = {
	{"simple", {-327952424, -1125976625, -115741328, 1938544972}},
	{"tcpip", {1725255754, 92649202, -2128552553, 2090974845}},
	{"sql", {-685498275, -299654780, 102439273, -1200947783}},
	{"securechannel", {-30232765, -205210223, -1636684194, -2092898233}},
	{"certificatestore", {-615327814, 1962727425, 1450196281, -2116051637}},
};

/* Has the factory create the profile of that name; the profile reference is the name itself. */
JNIEXPORT jlong JNICALL Java_garvizo_jni_context_SecurityProfileCollectionImpl_internalGetProfile(JNIEnv *env, jobject self, jlong ref, jstring profileName, jobject factory)
{
	char *name = si_utf8(env, profileName, NULL);
	char *type = si_setting(env, "profile.%s.type", name);
	size_t i;
	jlong result = SI_OK;
	for (i = 0; NULL != type && i < sizeof s_profileTypes / sizeof s_profileTypes[0] && 0 != strcmp(type, s_profileTypes[i].type); i++)
		;
	if (NULL == type || i == sizeof s_profileTypes / sizeof s_profileTypes[0])
		result = si_fail(SI_NOT_FOUND, "No security profile %s", name);
	else
	{
		jintArray uid = (*env)->NewIntArray(env, 4);
		(*env)->SetIntArrayRegion(env, uid, 0, 4, s_profileTypes[i].uid);
		jmethodID create = (*env)->GetMethodID(env, (*env)->GetObjectClass(env, factory), "create", "([IJ)Lgarvizo/context/SecurityProfile;");
		(*env)->CallObjectMethod(env, factory, create, uid, (jlong)(intptr_t)name);
		if ((*env)->ExceptionCheck(env))
		{
			(*env)->ExceptionClear(env);
			result = si_fail(SI_INVALID_ARGUMENT, "Security profile %s could not be created", name);
		}
	}
	free(type);
	free(name);
	return result;
}

static jlong fill_tcpip(JNIEnv *env, jobject profile, const char *name, const char *method, const char *signature, jobject extra[7])
{
	char *host = setting_or(env, "", "profile.%s.host", name);
	jmethodID setter = (*env)->GetMethodID(env, (*env)->GetObjectClass(env, profile), method, signature);
	jlong port = setting_long(env, "profile.%s.port", name);
	jlong failureAction = setting_long(env, "profile.%s.failureaction", name);
	jlong attempts = setting_long(env, "profile.%s.reconnectattempts", name);
	jlong interval = setting_long(env, "profile.%s.timebetweenreconnects", name);
	if (NULL == extra)
		(*env)->CallVoidMethod(env, profile, setter, to_jstring(env, host), port, failureAction, attempts, interval, NULL);
	else
		(*env)->CallVoidMethod(env, profile, setter, to_jstring(env, host), port, failureAction, attempts, interval, extra[0], extra[1], extra[2], extra[3], NULL, NULL, NULL);
	free(host);
	return SI_OK;
}

JNIEXPORT jlong JNICALL Java_garvizo_jni_context_SimpleAuthenticationProfileImpl_internalGetSimpleAuthenticationProfile(JNIEnv *env, jobject self, jlong ref, jlong profileRef, jobject profile)
{
	const char *name = (const char *)(intptr_t)profileRef;
	char *user = setting_or(env, "", "profile.%s.user", name);
	char *password = setting_or(env, "", "profile.%s.password", name);
	jmethodID setter = (*env)->GetMethodID(env, (*env)->GetObjectClass(env, profile), "setSimpleAuthenticationProfile", "(Ljava/lang/String;Ljava/lang/String;)V");
	(*env)->CallVoidMethod(env, profile, setter, to_jstring(env, user), to_jstring(env, password));
	free(user);
	free(password);
	return SI_OK;
}

JNIEXPORT jlong JNICALL Java_garvizo_jni_context_TCPIPClientConnectionProfileImpl_internalGetTCPIPClientConnectionProfile(JNIEnv *env, jobject self, jlong ref, jlong profileRef, jobject profile)
{
	return fill_tcpip(env, profile, (const char *)(intptr_t)profileRef, "setTCPIPClientConnectionProfile", "(Ljava/lang/String;JJJJLgarvizo/context/SecurityProfile;)V", NULL);
}

JNIEXPORT jlong JNICALL Java_garvizo_jni_context_SQLClientConnectionProfileImpl_internalGetSQLClientConnectionProfile(JNIEnv *env, jobject self, jlong ref, jlong profileRef, jobject profile)
{
	const char *name = (const char *)(intptr_t)profileRef;
	static const char *const fields[] = {"profile.%s.vendor", "profile.%s.database", "profile.%s.service", "profile.%s.schemaowner"};
	jobject extra[7];
	int i;
	for (i = 0; i < 4; i++)
	{
		char *value = setting_or(env, "", fields[i], name);
		extra[i] = to_jstring(env, value);
		free(value);
	}
	return fill_tcpip(env, profile, name, "setSQLClientConnectionProfile", "(Ljava/lang/String;JJJJLjava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Lgarvizo/context/SecurityProfile;Lgarvizo/context/SecurityProfile;Lgarvizo/context/SecurityProfile;)V", extra);
}

JNIEXPORT jlong JNICALL Java_garvizo_jni_context_SecureChannelProfileImpl_internalGetSecureChannelProfile(JNIEnv *env, jobject self, jlong ref, jlong profileRef, jobject profile)
{
	const char *name = (const char *)(intptr_t)profileRef;
	jclass profileClass = (*env)->GetObjectClass(env, profile);
	jmethodID setter = (*env)->GetMethodID(env, profileClass, "setSecureChannelProfile", "(JJJLgarvizo/context/SecurityProfile;)V");
	(*env)->CallVoidMethod(env, profile, setter, setting_long(env, "profile.%s.authentication", name), setting_long(env, "profile.%s.protocol", name), setting_long(env, "profile.%s.peerverification", name), NULL);
	char *ciphers = si_setting(env, "profile.%s.ciphers", name);
	if (NULL != ciphers)
	{
		(*env)->CallVoidMethod(env, profile, (*env)->GetMethodID(env, profileClass, "setSupportedCipherSuites", "([Ljava/lang/String;)V"), string_array(env, ciphers, "java/lang/String"));
		free(ciphers);
	}
	return SI_OK;
}

/* Entries standin.profile.<name>.<list>.<n>.{id,contentid,encoding,key,password}, n = 1, 2, ... */
JNIEXPORT jlong JNICALL Java_garvizo_jni_context_CertificateStoreProfileImpl_internalGetCertificateStoreProfile(JNIEnv *env, jobject self, jlong ref, jlong profileRef, jobject profile)
{
	static const char *const lists[][2] = {{"trustedauthority", "addTrustedAuthority"}, {"trustedpeer", "addTrustedPeer"}, {"authenticationcertificate", "addAuthenticationCertificate"}, {"privatekey", "addPrivateKey"}};
	static const char *const fields[] = {"id", "contentid", "key", "password"};
	const char *name = (const char *)(intptr_t)profileRef;
	jclass profileClass = (*env)->GetObjectClass(env, profile);
	int list, n, i;
	for (list = 0; list < 4; list++)
	{
		jmethodID add = (*env)->GetMethodID(env, profileClass, lists[list][1], "(Ljava/lang/String;Ljava/lang/String;JLjava/lang/String;Ljava/lang/String;)V");
		for (n = 1;; n++)
		{
			char entry[400];
			jstring values[4];
			snprintf(entry, sizeof entry, "%s.%s.%d", name, lists[list][0], n);
			char *id = si_setting(env, "profile.%s.id", entry);
			if (NULL == id)
				break;
			free(id);
			for (i = 0; i < 4; i++)
			{
				char field[32], *value;
				snprintf(field, sizeof field, "profile.%%s.%s", fields[i]);
				value = setting_or(env, "", field, entry);
				values[i] = to_jstring(env, value);
				free(value);
			}
			(*env)->CallVoidMethod(env, profile, add, values[0], values[1], setting_long(env, "profile.%s.encoding", entry), values[2], values[3]);
		}
	}
	return SI_OK;
}

static jlong resolve(JNIEnv *env, const char *kind, jstring referenceId, jobjectArray result)
{
	char *id = si_utf8(env, referenceId, NULL);
	char *value = si_setting(env, kind, id);
	jlong code = SI_OK;
	if (NULL == value)
		code = si_fail(SI_NOT_FOUND, "No reference %s", id);
	else
		(*env)->SetObjectArrayElement(env, result, 0, to_jstring(env, value));
	free(id);
	free(value);
	return code;
}

JNIEXPORT jlong JNICALL Java_garvizo_jni_context_CertificateStoreProfileImpl_internalResolveCertificateReference(JNIEnv *env, jobject self, jstring referenceId, jobjectArray result)
{
	return resolve(env, "certificate.%s", referenceId, result);
}

JNIEXPORT jlong JNICALL Java_garvizo_jni_context_CertificateStoreProfileImpl_internalResolvePrivateKeyReference(JNIEnv *env, jobject self, jstring referenceId, jobjectArray result)
{
	return resolve(env, "privatekey.%s", referenceId, result);
}

/* ---- garvizo.jni.context.AuditlogServiceImpl and RuntimeServiceImpl ---- */

JNIEXPORT jlong JNICALL Java_garvizo_jni_context_AuditlogServiceImpl_internalLog(JNIEnv *env, jobject self, jlong ref, jint operation, jint objectType, jstring logicId, jstring version, jstring type, jstring state, jstring comment, jstring lock, jstring expiringTime, jstring revision, jstring success)
{
	jstring strings[] = {logicId, version, type, state, comment, lock, expiringTime, revision, success};
	char *text[9];
	int i;
	for (i = 0; i < 9; i++)
		text[i] = si_utf8(env, strings[i], NULL);
	si_printf(env, "AUDIT operation=%d object=%d logicId=%s version=%s type=%s state=%s comment=%s lock=%s expiringTime=%s revision=%s success=%s",
		(int)operation, (int)objectType, text[0], text[1], text[2], text[3], text[4], text[5], text[6], text[7], text[8]);
	for (i = 0; i < 9; i++)
		free(text[i]);
	return SI_OK;
}

JNIEXPORT jlong JNICALL Java_garvizo_jni_context_RuntimeServiceImpl_internalRequestShutdown(JNIEnv *env, jobject self, jlong ref, jstring causeDescription, jint causeCode)
{
	char *cause = si_utf8(env, causeDescription, NULL);
	si_printf(env, "SHUTDOWN requested cause=%s code=%d", cause, (int)causeCode);
	free(cause);
	return SI_OK;
}

/* ---- garvizo.jni.context.ExternalThreadServiceImpl: attachment and properties per thread ---- */

typedef struct thread_property
{
	char *key;
	jobject value;
	struct thread_property *next;
} thread_property;

static __thread int t_attached;
static __thread thread_property *t_properties;

JNIEXPORT jlong JNICALL Java_garvizo_jni_context_ExternalThreadServiceImpl_internalIsValidThread(JNIEnv *env, jobject self, jlong ref, jbooleanArray attached)
{
	jboolean value = t_attached ? JNI_TRUE : JNI_FALSE;
	(*env)->SetBooleanArrayRegion(env, attached, 0, 1, &value);
	return SI_OK;
}

JNIEXPORT jlong JNICALL Java_garvizo_jni_context_ExternalThreadServiceImpl_internalAttachThread(JNIEnv *env, jobject self, jlong ref)
{
	t_attached = 1;
	return SI_OK;
}

JNIEXPORT jlong JNICALL Java_garvizo_jni_context_ExternalThreadServiceImpl_internalDetachThread(JNIEnv *env, jobject self, jlong ref)
{
	t_attached = 0;
	return SI_OK;
}

static thread_property *find_thread_property(const char *key)
{
	thread_property *p;
	for (p = t_properties; NULL != p && 0 != strcmp(p->key, key); p = p->next)
		;
	return p;
}

JNIEXPORT jlong JNICALL Java_garvizo_jni_context_ExternalThreadServiceImpl_internalSetProperty(JNIEnv *env, jobject self, jlong ref, jstring key, jobject value)
{
	char *name = si_utf8(env, key, NULL);
	thread_property *p = find_thread_property(name);
	if (NULL == p)
	{
		p = calloc(1, sizeof *p);
		p->key = name;
		p->next = t_properties;
		t_properties = p;
	}
	else
	{
		free(name);
		(*env)->DeleteGlobalRef(env, p->value);
	}
	p->value = NULL == value ? NULL : (*env)->NewGlobalRef(env, value);
	return SI_OK;
}

JNIEXPORT jlong JNICALL Java_garvizo_jni_context_ExternalThreadServiceImpl_internalGetProperty(JNIEnv *env, jobject self, jlong ref, jstring key, jobjectArray value)
{
	char *name = si_utf8(env, key, NULL);
	thread_property *p = find_thread_property(name);
	jlong result = SI_OK;
	if (NULL == p)
		result = si_fail(SI_NOT_FOUND, "No thread property %s", name);
	else
		(*env)->SetObjectArrayElement(env, value, 0, p->value);
	free(name);
	return result;
}

/* ---- garvizo.jni.context.MetaDataCollectionImpl: entries of standin.metadata, then those set ---- */

typedef struct entry
{
	char *id, *context, *group, *name;
	jobjectArray values;
	struct entry *next;
} entry;

static entry *s_entries;
static int s_entriesLoaded;
static pthread_mutex_t s_entryLock = PTHREAD_MUTEX_INITIALIZER;

static char *get_string(JNIEnv *env, jobject object, const char *getter)
{
	jmethodID method = (*env)->GetMethodID(env, (*env)->GetObjectClass(env, object), getter, "()Ljava/lang/String;");
	return si_utf8(env, (*env)->CallObjectMethod(env, object, method), NULL);
}

static entry *add_entry(JNIEnv *env, char *id, char *context, char *group, char *name, jobjectArray values)
{
	entry *e = calloc(1, sizeof *e);
	e->id = id;
	e->context = context;
	e->group = group;
	e->name = name;
	e->values = (*env)->NewGlobalRef(env, values);
	e->next = s_entries;
	s_entries = e;
	return e;
}

/* Loads the first entries: standin.metadata lists the ids, standin.metadata.<id>.{context,group,name,values}. Callers hold s_entryLock. */
static void load_entries(JNIEnv *env)
{
	if (s_entriesLoaded)
		return;
	s_entriesLoaded = 1;
	char *list = setting_or(env, "", "metadata%s", ""), *rest = list, *id;
	while (NULL != (id = strsep(&rest, ",")))
	{
		if (0 == id[0])
			continue;
		char *values = setting_or(env, "", "metadata.%s.values", id);
		add_entry(env, strdup(id), setting_or(env, "", "metadata.%s.context", id), setting_or(env, "", "metadata.%s.group", id),
			setting_or(env, "", "metadata.%s.name", id), string_array(env, values, "java/lang/Object"));
		free(values);
	}
	free(list);
}

/* The entry with the element's id, or with its context and name when its id is empty. Callers hold s_entryLock. */
static entry *find_entry(JNIEnv *env, jobject element)
{
	char *id = get_string(env, element, "getID");
	char *context = get_string(env, element, "getContext");
	char *name = get_string(env, element, "getName");
	entry *e;
	for (e = s_entries; NULL != e; e = e->next)
	{
		if (0 != id[0] ? 0 == strcmp(e->id, id) : 0 == strcmp(e->context, context) && 0 == strcmp(e->name, name))
			break;
	}
	free(id);
	free(context);
	free(name);
	return e;
}

static void fill_meta_data(JNIEnv *env, jobject element, entry *e)
{
	jmethodID setMetaData = (*env)->GetMethodID(env, (*env)->GetObjectClass(env, element), "setMetaData", "(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;[Ljava/lang/Object;)V");
	(*env)->CallVoidMethod(env, element, setMetaData, to_jstring(env, e->id), to_jstring(env, e->context), to_jstring(env, e->group), to_jstring(env, e->name), e->values);
}

JNIEXPORT jlong JNICALL Java_garvizo_jni_context_MetaDataCollectionImpl_internalGetMetaData(JNIEnv *env, jobject self, jlong ref, jobjectArray metaData)
{
	jlong result = SI_OK;
	jsize i;
	pthread_mutex_lock(&s_entryLock);
	load_entries(env);
	for (i = 0; SI_OK == result && i < (*env)->GetArrayLength(env, metaData); i++)
	{
		jobject element = (*env)->GetObjectArrayElement(env, metaData, i);
		entry *e = NULL == element ? NULL : find_entry(env, element);
		if (NULL == e)
			result = si_fail(SI_NOT_FOUND, "No such metadata entry");
		else
			fill_meta_data(env, element, e);
	}
	pthread_mutex_unlock(&s_entryLock);
	return result;
}

JNIEXPORT jlong JNICALL Java_garvizo_jni_context_MetaDataCollectionImpl_internalSetMetaData(JNIEnv *env, jobject self, jlong ref, jobjectArray metaData)
{
	jsize i;
	pthread_mutex_lock(&s_entryLock);
	load_entries(env);
	for (i = 0; i < (*env)->GetArrayLength(env, metaData); i++)
	{
		jobject element = (*env)->GetObjectArrayElement(env, metaData, i);
		if (NULL == element)
			continue;
		jmethodID getValues = (*env)->GetMethodID(env, (*env)->GetObjectClass(env, element), "getValues", "()[Ljava/lang/Object;");
		jobjectArray values = (*env)->CallObjectMethod(env, element, getValues);
		entry *e = find_entry(env, element);
		if (NULL == e)
			add_entry(env, get_string(env, element, "getID"), get_string(env, element, "getContext"), get_string(env, element, "getGroup"), get_string(env, element, "getName"), values);
		else
		{
			(*env)->DeleteGlobalRef(env, e->values);
			e->values = (*env)->NewGlobalRef(env, values);
		}
	}
	pthread_mutex_unlock(&s_entryLock);
	return SI_OK;
}

static int among(JNIEnv *env, jobjectArray names, const char *value)
{
	jsize i, count = (*env)->GetArrayLength(env, names);
	int found = 0 == count;
	for (i = 0; !found && i < count; i++)
	{
		char *name = si_utf8(env, (*env)->GetObjectArrayElement(env, names, i), NULL);
		found = 0 == strcmp(name, value);
		free(name);
	}
	return found;
}

/* Adds the entries whose context is among contexts and whose group is among groups; an empty list matches all. */
JNIEXPORT jlong JNICALL Java_garvizo_jni_context_MetaDataCollectionImpl_internalEnumerateMetaData(JNIEnv *env, jobject self, jlong ref, jobjectArray contexts, jobjectArray groups, jobject metaData)
{
	jclass metaDataClass = (*env)->FindClass(env, "garvizo/context/MetaDataImpl");
	jmethodID init = (*env)->GetMethodID(env, metaDataClass, "<init>", "()V");
	jmethodID add = (*env)->GetMethodID(env, (*env)->GetObjectClass(env, metaData), "add", "(Ljava/lang/Object;)Z");
	entry *e;
	pthread_mutex_lock(&s_entryLock);
	load_entries(env);
	for (e = s_entries; NULL != e; e = e->next)
	{
		if (among(env, contexts, e->context) && among(env, groups, e->group))
		{
			jobject element = (*env)->NewObject(env, metaDataClass, init);
			fill_meta_data(env, element, e);
			(*env)->CallBooleanMethod(env, metaData, add, element);
		}
	}
	pthread_mutex_unlock(&s_entryLock);
	return SI_OK;
}

/* ---- garvizo.jni.context.SubscriptionManagerImpl ---- */

JNIEXPORT jlong JNICALL Java_garvizo_jni_context_SubscriptionManagerImpl_internalPublishDistributed(JNIEnv *env, jobject self, jlong ref, jstring type, jstring message, jstring domainId)
{
	char *t = si_utf8(env, type, NULL), *m = si_utf8(env, message, NULL), *d = si_utf8(env, domainId, NULL);
	si_printf(env, "PUBLISH type=%s domain=%s message=%s", t, d, m);
	free(t);
	free(m);
	free(d);
	return SI_OK;
}

static int s_subscriptions;

JNIEXPORT jlong JNICALL Java_garvizo_jni_context_SubscriptionManagerImpl_internalSubscribeDistributed(JNIEnv *env, jobject self, jlong ref)
{
	int count = __atomic_add_fetch(&s_subscriptions, 1, __ATOMIC_SEQ_CST);
	si_printf(env, "SUBSCRIBE subscription=%d", count);
	return SI_OK;
}
