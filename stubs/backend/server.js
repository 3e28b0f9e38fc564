// Stand-in of the Commotion station backend, for local runs and tests; the real one can't be had
// here. One server on 127.0.0.1 (port 8787, or $PORT) answers what the app calls:
//  - the REST API of CommotionDataSource under /{station key}/... and /{app id}/app/...,
//  - the image upload of ImageUploadDataSource (POST /images/image),
//  - socket.io realtime on its default path (join_channel, leave_channel; server event message),
//  - the Amazon SNS Query API actions of AWSSNSSource (POST /sns),
// and serves the stations' images, web pages, audio stream and playlists itself. Stations come
// from data.json; everything recorded stays in memory. Test hooks: GET /_stub/state, POST
// /_stub/stream/{stationKey}, DELETE /_stub/stream/{stationKey}/{streamuuid}, POST
// /_stub/notification, POST /_stub/audio/end, POST /_stub/reset.
'use strict';
const http = require('node:http');
const fs = require('node:fs');
const path = require('node:path');
const zlib = require('node:zlib');
const { randomUUID } = require('node:crypto');
const { Server } = require('socket.io');

const PORT = Number(process.env.PORT || 8787);
const BASE = `http://127.0.0.1:${PORT}`;
const now = () => Math.floor(Date.now() / 1000);
const TYPES = { '.jpg': 'image/jpeg', '.jpeg': 'image/jpeg', '.png': 'image/png', '.m4a': 'audio/mp4', '.mp3': 'audio/mpeg', '.wav': 'audio/wav' };

// A solid colour PNG of w x h pixels, 8-bit RGB.
function png(w, h, hex) {
  const chunk = (type, body) => {
    const out = Buffer.alloc(body.length + 12);
    out.writeUInt32BE(body.length, 0);
    out.write(type, 4, 'latin1');
    body.copy(out, 8);
    out.writeUInt32BE(zlib.crc32(out.subarray(4, 8 + body.length)), 8 + body.length);
    return out;
  };
  const rgb = Buffer.from(hex, 'hex');
  const row = Buffer.alloc(1 + w * 3);
  for (let i = 1; i < row.length; i++) row[i] = rgb[(i - 1) % 3];
  const header = Buffer.alloc(13);
  header.writeUInt32BE(w, 0);
  header.writeUInt32BE(h, 4);
  header[8] = 8;
  header[9] = 2;
  return Buffer.concat([Buffer.from('89504e470d0a1a0a', 'hex'), chunk('IHDR', header),
    chunk('IDAT', zlib.deflateSync(Buffer.concat(Array(h).fill(row)))), chunk('IEND', Buffer.alloc(0))]);
}

// A sine tone as a 16-bit mono PCM WAV file.
function wav(seconds, frequency, rate = 22050) {
  const samples = Math.round(seconds * rate);
  const out = Buffer.alloc(44 + samples * 2);
  out.write('RIFF', 0);
  out.writeUInt32LE(36 + samples * 2, 4);
  out.write('WAVEfmt ', 8);
  out.writeUInt32LE(16, 16);
  out.writeUInt16LE(1, 20);
  out.writeUInt16LE(1, 22);
  out.writeUInt32LE(rate, 24);
  out.writeUInt32LE(rate * 2, 28);
  out.writeUInt16LE(2, 32);
  out.writeUInt16LE(16, 34);
  out.write('data', 36);
  out.writeUInt32LE(samples * 2, 40);
  for (let i = 0; i < samples; i++) {
    out.writeInt16LE(Math.round(8000 * Math.sin(2 * Math.PI * frequency * i / rate)), 44 + i * 2);
  }
  return out;
}

const TONE = wav(2, 440);
// The stations' live stream: a 5 s tone whose last second is held back, so that each response
// stays open, as a station's does, until POST /_stub/audio/end (or a reset) sends it and ends it.
const LIVE = wav(5, 440);
const LIVE_END = LIVE.length - 22050 * 2;
const liveStreams = new Set();

function endLiveStreams() {
  for (const res of liveStreams) res.end(LIVE.subarray(LIVE_END));
}
let data, state, media, nextNotificationId;

function load() {
  data = JSON.parse(fs.readFileSync(path.join(__dirname, 'data.json'), 'utf8').replaceAll('{base}', BASE));
  const start = now();
  state = {
    streams: {}, users: {}, subscriptions: {}, notifications: {}, reports: {}, votes: {},
    splashViews: {}, adViews: {}, adClicks: {}, uploads: [], audioRequests: [], snsEndpoints: {},
  };
  for (const station of data.stations) {
    state.streams[station.stationKey] = (data.streams[station.stationKey] || [])
      .map(({ ago, ...item }) => ({ ...item, timestamp: start - ago }));
  }
  media = new Map([['seed-clip.m4a', { type: 'audio/wav', data: TONE }]]);
  nextNotificationId = 1;
}

const stationByKey = (stationKey) => data.stations.find((s) => s.stationKey === stationKey);
const stationByApiKey = (apiKey) => data.stations.find((s) => `${s.stationKey}_${s.androidKey}` === apiKey);

function store(buffer, ext) {
  const name = randomUUID() + ext;
  media.set(name, { type: TYPES[ext] || 'application/octet-stream', data: buffer });
  const url = `${BASE}/media/${name}`;
  state.uploads.push({ url, size: buffer.length });
  return url;
}

// Adds an item at the top of the station's stream and sends it to the clients in its channel.
function addItem(stationKey, item) {
  state.streams[stationKey].unshift(item);
  io.to(stationKey).emit('message', { channel: stationKey, ...item });
}

function removeItem(stationKey, streamuuid) {
  state.streams[stationKey] = state.streams[stationKey].filter((item) => item.streamuuid !== streamuuid);
  io.to(stationKey).emit('message', { channel: stationKey, type: 'deleteStream', streamuuid });
}

// Newest first; "since" is the streamuuid after which the page starts, or "now" for the top.
function page(items, since, count) {
  const from = since && since !== 'now' ? items.findIndex((item) => item.streamuuid === since) + 1 : 0;
  return items.slice(from, count ? from + Number(count) : undefined);
}

function distanceKm(a, b) {
  const rad = (d) => d * Math.PI / 180;
  const h = Math.sin(rad(b.latitude - a.latitude) / 2) ** 2 +
    Math.cos(rad(a.latitude)) * Math.cos(rad(b.latitude)) * Math.sin(rad(b.longitude - a.longitude) / 2) ** 2;
  return 2 * 6371 * Math.asin(Math.sqrt(h));
}

function addNotification(station, userKey, subscriptionId, message, url) {
  const notification = { id: nextNotificationId++, wallId: station.stationId, timestamp: now(), message, payload: { subscriptionId, url } };
  (state.notifications[userKey] ||= []).unshift(notification);
  return notification;
}

function readBody(req) {
  return new Promise((resolve, reject) => {
    const chunks = [];
    req.on('data', (chunk) => chunks.push(chunk));
    req.on('end', () => resolve(Buffer.concat(chunks)));
    req.on('error', reject);
  });
}

// multipart/form-data or application/x-www-form-urlencoded, parsed by Node's own fetch Response.
async function readForm(req) {
  return new Response(await readBody(req), { headers: { 'content-type': req.headers['content-type'] || '' } }).formData();
}

const xmlEscape = (s) => String(s).replace(/[<>&"']/g, (c) => `&#${c.charCodeAt(0)};`);

function snsResponse(action, result) {
  return `<?xml version="1.0" encoding="UTF-8"?>\n<${action}Response xmlns="http://sns.amazonaws.com/doc/2010-03-31/">` +
    (result === undefined ? '' : `<${action}Result>${result}</${action}Result>`) +
    `<ResponseMetadata><RequestId>${randomUUID()}</RequestId></ResponseMetadata></${action}Response>`;
}

function snsError(code, message) {
  return `<?xml version="1.0" encoding="UTF-8"?>\n<ErrorResponse xmlns="http://sns.amazonaws.com/doc/2010-03-31/">` +
    `<Error><Type>Sender</Type><Code>${code}</Code><Message>${xmlEscape(message)}</Message></Error>` +
    `<RequestId>${randomUUID()}</RequestId></ErrorResponse>`;
}

// The Query API: form fields Action, its parameters, and Attributes.entry.N.key / .value.
function sns(params) {
  const attributes = {};
  for (let i = 1; params.has(`Attributes.entry.${i}.key`); i++) {
    attributes[params.get(`Attributes.entry.${i}.key`)] = params.get(`Attributes.entry.${i}.value`);
  }
  const action = params.get('Action');
  if (action === 'CreatePlatformEndpoint') {
    const application = params.get('PlatformApplicationArn');
    const token = params.get('Token');
    // As SNS does, the same token on the same application gives back the endpoint it already has.
    let arn = Object.keys(state.snsEndpoints).find((a) =>
      state.snsEndpoints[a].application === application && state.snsEndpoints[a].attributes.Token === token);
    if (!arn) {
      arn = `${application.replace(':app/', ':endpoint/')}/${randomUUID()}`;
      state.snsEndpoints[arn] = { application, attributes: { Enabled: 'true', ...attributes, Token: token } };
    }
    return [200, snsResponse(action, `<EndpointArn>${xmlEscape(arn)}</EndpointArn>`)];
  }
  if (action === 'GetEndpointAttributes' || action === 'SetEndpointAttributes') {
    const endpoint = state.snsEndpoints[params.get('EndpointArn')];
    if (!endpoint) return [404, snsError('NotFound', 'Endpoint does not exist')];
    if (action === 'SetEndpointAttributes') {
      Object.assign(endpoint.attributes, attributes);
      return [200, snsResponse(action)];
    }
    const entries = Object.entries(endpoint.attributes)
      .map(([key, value]) => `<entry><key>${xmlEscape(key)}</key><value>${xmlEscape(value)}</value></entry>`).join('');
    return [200, snsResponse(action, `<Attributes>${entries}</Attributes>`)];
  }
  return [400, snsError('InvalidAction', `Unknown action ${action}`)];
}

// Routes: "METHOD path", where :name takes one path segment and :key is a station's API key
// (stationKey_androidKey). A handler returns the payload fields of a {status: "ok"} answer, or
// throws a string for a {status: "error"} one.
const routes = {
  'GET :id/app/config/:version': () =>
    ({ configuration: { theme: data.theme, locationEnabled: data.locationEnabled, stations: data.stations } }),

  'GET :id/app/station/recommended': (p, q) => {
    const here = { latitude: parseFloat(q.get('latitude')), longitude: parseFloat(q.get('longitude')) };
    if (Number.isNaN(here.latitude) || Number.isNaN(here.longitude)) throw 'latitude and longitude required';
    return {
      recommended: data.stations
        .map((s) => ({ distance: Math.round(distanceKm(here, s.location)), wall: s.stationKey }))
        .sort((a, b) => a.distance - b.distance),
    };
  },

  'GET :key/nowplaying/artist/profile': (p, q) => ({ artist: data.artists[q.get('name')] || {} }),

  'GET :key/nowplaying/song/:songId/stream/:streamId/vote': (p, q) => {
    const item = p.stream.find((i) => i.streamuuid === p.streamId);
    if (!item || item.streamtypeid !== 2) throw 'unknown song instance';
    const votes = (state.votes[p.streamId] ||= {});
    const score = Math.sign(Number(q.get('score')) || 0);
    if (score === 0) delete votes[q.get('userkey')];
    else votes[q.get('userkey')] = score;
    item.detail.score = Object.values(votes).reduce((a, b) => a + b, 0);
    return {};
  },

  'GET :key/stream/public/json': (p, q) => ({ stream: page(p.stream, q.get('since'), q.get('count')) }),

  'GET :key/stream/user/:userId/public': (p, q) =>
    ({ stream: page(p.stream.filter((item) => item.userpublickey === p.userId), q.get('since'), q.get('count')) }),

  'GET :key/stream/:messageId': (p) => {
    const item = p.stream.find((i) => i.streamuuid === p.messageId);
    if (!item) throw 'unknown stream item';
    return { stream: item };
  },

  'GET :key/stream/:messageId/replies': (p, q) =>
    ({ replies: page(p.stream.filter((item) => item.parentstreamuuid === p.messageId), q.get('since')) }),

  'GET :key/stream/:messageId/report': (p, q) => {
    if (!p.stream.some((i) => i.streamuuid === p.messageId)) throw 'unknown stream item';
    const reporters = (state.reports[p.messageId] ||= []);
    if (!reporters.includes(q.get('userkey'))) reporters.push(q.get('userkey'));
    return {};
  },

  'GET :key/user/session': (p, q) => {
    const userKey = q.get('userkey');
    if (!userKey) throw 'userkey required';
    state.users[userKey] = {
      publickey: q.get('publickey'), caption: q.get('caption'), avatar: q.get('avatar'),
      pushtoken: q.get('pushtoken'), mobile: q.get('mobile'), station: p.station.stationKey,
    };
    return { caption: state.users[userKey].caption };
  },

  'GET :key/user/:userKey/subscriptions': (p) => {
    const mine = state.subscriptions[p.userKey] || [];
    const module = p.station.menuItems.find((m) => m.moduleType === 'Subscription');
    return {
      subscriptions: (module ? module.moduleData.subscriptions : [])
        .map((s) => ({ ...s, subscribed: mine.includes(s.uuid) })),
    };
  },

  'GET :key/user/:userKey/subscription/:subId/subscribe': (p) => {
    const mine = (state.subscriptions[p.userKey] ||= []);
    if (!mine.includes(p.subId)) mine.push(p.subId);
    return {};
  },

  'GET :key/user/:userKey/subscription/:subId/unsubscribe': (p) => {
    state.subscriptions[p.userKey] = (state.subscriptions[p.userKey] || []).filter((id) => id !== p.subId);
    return {};
  },

  'GET :key/user/:userKey/notifications': (p) =>
    ({ notifications: (state.notifications[p.userKey] || []).filter((n) => n.wallId === p.station.stationId) }),

  'POST :key/splashscreens/:splashId/view': async (p, q, req) => {
    if (!(await readForm(req)).get('user')) throw 'user required';
    state.splashViews[p.splashId] = (state.splashViews[p.splashId] || 0) + 1;
    return {};
  },

  'GET :key/ad/:adId/instance/:streamId/view': (p) => {
    state.adViews[p.adId] = (state.adViews[p.adId] || 0) + 1;
    return {};
  },

  'GET :key/ad/:adId/instance/:streamId/click': (p) => {
    state.adClicks[p.adId] = (state.adClicks[p.adId] || 0) + 1;
    return {};
  },

  // A chat message: text parts msg, userKey, replyid, replycaption, replycontext, photoUrl, and an
  // optional file part "audio". The sender's caption and avatar come from their user session.
  'POST :key/message/core': async (p, q, req) => {
    const form = await readForm(req);
    const user = state.users[form.get('userKey')];
    if (!user) throw 'unknown userKey: no user session';
    const audio = form.get('audio');
    const media = audio && typeof audio !== 'string'
      ? store(Buffer.from(await audio.arrayBuffer()), path.extname(audio.name) || '.m4a')
      : form.get('photoUrl') || '';
    addItem(p.station.stationKey, {
      streamuuid: randomUUID(), parentstreamuuid: form.get('replyid'), userpublickey: user.publickey,
      timestamp: now(), streamtypeid: 3,
      detail: {
        caption: user.caption, avatar: user.avatar, msg: form.get('msg') || '', media,
        replycaption: form.get('replycaption'), replycontext: form.get('replycontext'), network: 'commotion',
      },
    });
    return {};
  },

  // The image host: part "img"; answers the URL it serves the image back at.
  'POST images/image': async (p, q, req) => {
    const image = (await readForm(req)).get('img');
    if (!image || typeof image === 'string') throw 'img part required';
    return { img: store(Buffer.from(await image.arrayBuffer()), path.extname(image.name) || '.jpg') };
  },

  // Test hooks.
  'GET _stub/state': () => {
    const channels = {};
    for (const s of data.stations) channels[s.stationKey] = (io.sockets.adapter.rooms.get(s.stationKey) || new Set()).size;
    return { state: { ...state, channels } };
  },

  // Body (optional): {stations: [stationKey, ...]} keeps only those stations in the configuration.
  'POST _stub/reset': async (p, q, req) => {
    endLiveStreams();
    load();
    const keep = JSON.parse(String(await readBody(req)) || '{}').stations;
    if (keep) data.stations = data.stations.filter((s) => keep.includes(s.stationKey));
    return {};
  },

  'POST _stub/audio/end': () => {
    endLiveStreams();
    return {};
  },

  // Body: an item as the stream holds it; streamuuid and timestamp are filled in when missing.
  'POST _stub/stream/:stationKey': async (p, q, req) => {
    if (!stationByKey(p.stationKey)) throw 'unknown station';
    const item = { streamuuid: randomUUID(), timestamp: now(), ...JSON.parse(await readBody(req)) };
    addItem(p.stationKey, item);
    return { stream: item };
  },

  'DELETE _stub/stream/:stationKey/:streamuuid': (p) => {
    if (!stationByKey(p.stationKey)) throw 'unknown station';
    removeItem(p.stationKey, p.streamuuid);
    return {};
  },

  // Body: {station, message, url?, userKey?, subscriptionId?}; to that user, or else to every
  // user subscribed to subscriptionId (default: the station's own channel).
  'POST _stub/notification': async (p, q, req) => {
    const body = JSON.parse(await readBody(req));
    const station = stationByKey(body.station);
    if (!station) throw 'unknown station';
    const subscriptionId = body.subscriptionId || station.stationKey;
    const users = body.userKey ? [body.userKey]
      : Object.keys(state.subscriptions).filter((u) => state.subscriptions[u].includes(subscriptionId));
    return { notifications: users.map((u) => addNotification(station, u, subscriptionId, body.message, body.url)) };
  },
};

function match(method, segments) {
  for (const [route, handler] of Object.entries(routes)) {
    const [routeMethod, pattern] = route.split(' ');
    const parts = pattern.split('/');
    if (routeMethod !== method || parts.length !== segments.length) continue;
    const params = {};
    if (parts.every((part, i) => part.startsWith(':') ? (params[part.slice(1)] = segments[i], true) : part === segments[i])) {
      return { handler, params, keyed: parts[0] === ':key' };
    }
  }
  return null;
}

function send(res, code, type, body, head) {
  res.writeHead(code, { 'Content-Type': type, 'Content-Length': Buffer.byteLength(body) });
  res.end(head ? undefined : body);
  return true;
}

// Files the stand-in serves itself: images, web pages, uploads, the audio stream and playlists.
function serveFile(req, res, segments, query) {
  const [dir, ...rest] = segments;
  const name = rest.join('/');
  const head = req.method === 'HEAD';
  if (dir === 'img') {
    const m = name.match(/^(?:(\d+)x(\d+)\/)?([0-9a-f]{6})\.png$/);
    return m && send(res, 200, 'image/png', png(Number(m[1] || 64), Number(m[2] || 64), m[3]), head);
  }
  if (dir === 'pages') {
    const html = data.pages[name.replace(/\.html$/, '')];
    return html && send(res, 200, 'text/html; charset=utf-8', `<!DOCTYPE html><html><body>${html}</body></html>`, head);
  }
  if (dir === 'media') {
    const file = media.get(name);
    return file && send(res, 200, file.type, file.data, head);
  }
  if (dir === 'audio') {
    state.audioRequests.push({ path: `/audio/${name}`, query: Object.fromEntries(query) });
    if (name === 'tone.wav') return send(res, 200, 'audio/wav', TONE, head);
    if (name === 'live.wav') {
      res.writeHead(200, { 'Content-Type': 'audio/wav' });
      if (head) {
        res.end();
        return true;
      }
      res.write(LIVE.subarray(0, LIVE_END));
      liveStreams.add(res);
      res.on('close', () => liveStreams.delete(res));
      return true;
    }
    const m = name.match(/^(\w+)\.(pls|m3u)$/);
    const station = m && stationByKey(m[1]);
    if (!station) return false;
    const file = `${BASE}/audio/live.wav`;
    return m[2] === 'pls'
      ? send(res, 200, 'audio/x-scpls', `[playlist]\r\nNumberOfEntries=1\r\nFile1=${file}\r\nTitle1=${station.stationTitle}\r\nLength1=-1\r\nVersion=2\r\n`, head)
      : send(res, 200, 'audio/x-mpegurl', `#EXTM3U\r\n#EXTINF:-1,${station.stationTitle}\r\n${file}\r\n`, head);
  }
  return false;
}

async function handle(req, res) {
  const url = new URL(req.url, BASE);
  const segments = url.pathname.split('/').filter(Boolean).map(decodeURIComponent);
  const json = (code, body) => send(res, code, 'application/json; charset=utf-8', JSON.stringify(body));
  if (segments[0] === 'sns' && req.method === 'POST') {
    const [code, xml] = sns(new URLSearchParams((await readBody(req)).toString()));
    return send(res, code, 'text/xml', xml);
  }
  if ((req.method === 'GET' || req.method === 'HEAD') && serveFile(req, res, segments, url.searchParams)) return;
  const route = match(req.method, segments);
  if (!route) return json(404, { status: 'error', message: `no route for ${req.method} ${url.pathname}` });
  if (route.keyed) {
    route.params.station = stationByApiKey(route.params.key);
    if (!route.params.station) return json(404, { status: 'error', message: `unknown station key ${route.params.key}` });
    route.params.stream = state.streams[route.params.station.stationKey];
  }
  try {
    json(200, { status: 'ok', message: '', ...(await route.handler(route.params, url.searchParams, req)) });
  } catch (e) {
    if (typeof e !== 'string') throw e;
    json(200, { status: 'error', message: e });
  }
}

load();
const server = http.createServer((req, res) => handle(req, res).catch((e) => {
  console.error(e);
  if (!res.headersSent) send(res, 500, 'text/plain', String(e));
}));
// Idle connections stay open for a minute, as usual for servers: with Node's 5 s, OkHttp (which
// checks a pooled connection's health only after 10 s idle) may send on one the server closed,
// and its retry sends an upload's one-shot body (InputRequestBody) empty.
server.keepAliveTimeout = 60000;
const io = new Server(server);
io.on('connection', (socket) => {
  socket.on('join_channel', (channel) => socket.join(String(channel)));
  socket.on('leave_channel', (channel) => socket.leave(String(channel)));
});
server.listen(PORT, '127.0.0.1', () => console.log(`backend stand-in listening on ${BASE}`));
